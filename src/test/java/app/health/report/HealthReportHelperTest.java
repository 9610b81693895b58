/*
 * Exercises HealthReportHelper without a screen. buildHealthItems takes a flag choosing the normal
 * or the abnormal rows plus one exam's readings. Each test sets GlobalConfig.userData fresh,
 * because the sex set in one test would otherwise carry into the next. The last test routes
 * RxJava's io scheduler onto the calling thread and checks that a throwing source in
 * subscribeAsync never reaches RxJava's global error handler.
 */
package app.health.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welrino.common.pd.UserData;
import com.welrino.doctor.net.bean.response.UserHealthData;
import com.welrino.doctor.ui.widget.bean.BCRItemInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import core.framework.global.config.GlobalConfig;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The exam report's rows, built from an exam's readings (a pure rule: no screen shows the detail here). */
@RunWith(RobolectricTestRunner.class)
public class HealthReportHelperTest {

    /**
     * A "+++" urine-blood state yields exactly one row in the abnormal list (flag false) and none
     * in the normal list (flag true).
     */
    @Test
    public void anAbnormalUrineBloodReadingIsListedAsAbnormal() {
        GlobalConfig.userData = new UserData();
        UserHealthData exam = new UserHealthData();
        exam.setbLDShowValue("80");
        exam.setbLDMeasuredValue("3");
        exam.setbLDState("+++");

        List<BCRItemInfo> abnormal = HealthReportHelper.buildHealthItems(false, exam);
        List<BCRItemInfo> normal = HealthReportHelper.buildHealthItems(true, exam);

        assertEquals(1, abnormal.size());
        assertTrue(abnormal.get(0).getResult(), abnormal.get(0).getResult().contains("阳性(+++)"));
        assertEquals(0, normal.size());
    }

    /**
     * With sex 1 and age 55, a stored fat of "1750" is shown as "17.5", so the stored value is
     * divided by 100 (1750 / 100 = 17.5) and counts as normal.
     */
    @Test
    public void aStandardBodyFatAtFiftyFiveIsListedAsNormal() {
        GlobalConfig.userData = new UserData();
        GlobalConfig.userData.sex = 1;
        UserHealthData exam = new UserHealthData();
        exam.setAge(55);
        exam.setFat("1750");

        List<BCRItemInfo> normal = HealthReportHelper.buildHealthItems(true, exam);

        assertEquals(1, normal.size());
        assertEquals("17.5", normal.get(0).getResult());
    }

    @Test
    public void aFailingBackgroundSourceDoesNotReachTheGlobalErrorHandler() {
        List<Throwable> errors = new ArrayList<>();
        // Every error RxJava would report globally is collected here and must stay empty.
        RxJavaPlugins.setErrorHandler(errors::add);
        // The trampoline scheduler makes the io work run at once on the test thread, so the
        // failure happens before the assertion.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            HealthReportHelper.subscribeAsync(e -> { throw new IllegalStateException(); }, v -> { });
            // Runs any delivery posted to the main looper, which is where the result or the error
            // would be handled.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // In finally so the replaced handlers never leak into other tests, even if the call
            // throws.
            RxJavaPlugins.reset();
        }
        assertEquals(new ArrayList<>(), errors);
    }
}
