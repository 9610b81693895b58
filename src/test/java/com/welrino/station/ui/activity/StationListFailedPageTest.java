/*
 * Grows the server's station data and then drives the list's load-more footer through three server
 * states: an error reply, a stopped server, and a restarted one. After each step the list size is
 * checked. This shows that a failed page neither drops the rows already shown nor moves on to the
 * page after it.
 */
package com.welrino.station.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.StubServer;
import testsupport.AppTestSupport;

/**
 * A later page of stations that the server answers with an error code, or that fails to load,
 * keeps the stations shown, and the next load-more asks that page again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class StationListFailedPageTest extends AppTestSupport {

    @Test
    public void aFailedSecondPageIsLoadedByTheNextLoadMore() throws Exception {
        // Six copies of the first station are added, each with its own id and name. The first load
        // then shows seven stations and the eighth comes only with the next page, as the later
        // asserts expect.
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

        // Overrides the station route so the next page request gets code 500 with a message. The
        // toast check below shows that this message reaches the user.
        server.route("apps.service.example", "/serviceapp/getUserManagerInfoV3", (c, st) -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", 500);
            reply.put("msg", "系统繁忙");
            c.json(reply);
        });
        tapFooter(stations, stations.viewDataBinding.stationList);
        assertTrue(waitUntil(() -> "系统繁忙".equals(latestToast())));
        assertEquals(7, stations.stationList.size());
        assertTrue(stations.viewDataBinding.stationList.isShown());

        // With the server stopped, the request fails at the connection and there is no toast to
        // wait for. Idling the main looper for two seconds lets the failure run through before the
        // size is read.
        server.stop();
        tapFooter(stations, stations.viewDataBinding.stationList);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(7, stations.stationList.size());

        // A fresh server on port 80 over the same store lets the page request succeed. The size
        // reaching eight shows that the failed page was requested again rather than skipped.
        server = StubServer.start(80, server.store);
        tapFooter(stations, stations.viewDataBinding.stationList);
        assertTrue(waitUntil(() -> stations.stationList.size() == 8));
    }
}
