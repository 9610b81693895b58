package com.welrino.station.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.base.widget.listview.XListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.StubServer;
import testsupport.AppTestSupport;

/** A later page of stations that fails to load is asked again by the next load-more. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class StationListFailedPageTest extends AppTestSupport {

    @Test
    public void aFailedSecondPageIsLoadedByTheNextLoadMore() throws Exception {
        for (int i = 3; i <= 8; i++) {
            Map<String, Object> station = new LinkedHashMap<>(server.store.stations.get(0));
            station.put("adminId", "30" + i);
            station.put("adminName", "驿站" + i);
            server.store.stations.add(station);
        }
        open(signIn());
        ARouter.getInstance().build("/station/ui/activity/StationInfoActivity").navigation();
        StationInfoActivity stations = open(awaitStartedActivity(StationInfoActivity.class));
        assertTrue(waitUntil(() -> stations.stationList.size() == 7));

        server.stop();
        tapFooter(stations);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(7, stations.stationList.size());

        server = StubServer.start(80, server.store);
        tapFooter(stations);
        assertTrue(waitUntil(() -> stations.stationList.size() == 8));
    }

    static void tapFooter(StationInfoActivity activity) {
        XListView list = activity.viewDataBinding.stationList;
        waitUntil(() -> !list.pullLoading);
        list.setSelection(list.getCount() - 1);
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2160);
        View footer = list.getFooterView();
        int[] at = new int[2];
        footer.getLocationInWindow(at);
        assertTrue("footer on screen", footer.getHeight() > 0 && at[1] + footer.getHeight() <= 2160);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + footer.getWidth() / 2f,
                    at[1] + footer.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
