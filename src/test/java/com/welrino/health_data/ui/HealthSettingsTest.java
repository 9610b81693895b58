/*
 * Opens sleep settings and checks that a 09:00 bedtime and a 12:30 wake time are refused with
 * their toasts. It then saves 22:30 and waits for the store's settings of user "1" to record
 * sleephour 22. Sport settings then refuse 0 and save 8000 as sptWst. The time dialog and the
 * editor are driven through their listeners directly.
 */
package com.welrino.health_data.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class HealthSettingsTest extends AppTestSupport {

    @Test
    public void sleepAndSportSettingsRefuseBadValuesAndSaveGoodOnes() {
        signIn();
        ARouter.getInstance().build("/health/SleepSettingActivity").navigation();
        SleepSettingActivity sleep = open(awaitStartedActivity(SleepSettingActivity.class));
        assertTrue(waitUntil(() -> sleep.healthSet != null));
        // Row 0 takes the bedtime, which must be after 12 o'clock; row 1 takes the wake time,
        // which must be before it.
        tapRow(sleep.viewDataBinding.recyclerView, 0);
        sleep.dialog.listener.onTimeSelected("09", "00");
        // Asserted without waiting, so the refusal toast must be raised within the listener call
        // itself.
        assertEquals("入睡时间应在12点以后", latestToast());
        tapRow(sleep.viewDataBinding.recyclerView, 1);
        sleep.dialog.listener.onTimeSelected("12", "30");
        assertEquals("起床时间应在12点以前", latestToast());
        tapRow(sleep.viewDataBinding.recyclerView, 0);
        sleep.dialog.listener.onTimeSelected("22", "30");
        // Read before the save lands; the final check only needs the store to hold settings for
        // user "1" already.
        Map<String, Object> saved = server.store.healthSettings.get("1");
        assertTrue(waitUntil(() -> "22".equals(server.store.healthSettings.get("1").get("sleephour"))));

        ARouter.getInstance().build("/health/SportSettingActivity").navigation();
        SportSettingActivity sport = open(awaitStartedActivity());
        assertTrue(waitUntil(() -> sport.healthSet != null));
        tapRow(sport.viewDataBinding.recyclerView, 0);
        sport.editHelper.listener.onConfirm("0");
        // The refusal toast is built from row 0's own title, so the expected text is read from the
        // adapter.
        assertEquals("请输入正确的" + sport.adapter.getDataList().get(0).getTitle(), latestToast());
        sport.editHelper.listener.onConfirm("8000");
        assertTrue(waitUntil(() -> "8000".equals(server.store.healthSettings.get("1").get("sptWst"))));
        assertFalse(saved == null);
    }
}
