/*
 * Signs in, routes to the station list screen, and checks that it loads two stations and that the
 * second row's view contains the phone number. A search for a district name then narrows the list
 * to the one matching station, identified by its admin name.
 */
package com.welrino.station.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.station.search.StationSearchView;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class StationInfoActivityTest extends AppTestSupport {

    @Test
    public void stationsAreListedAndSearched() {
        open(signIn());
        ARouter.getInstance().build("/station/ui/activity/StationInfoActivity").navigation();
        StationInfoActivity stations = open(awaitStartedActivity(StationInfoActivity.class));
        // The list fills asynchronously, so the size is polled until it reaches two rather than
        // read once; two is the count expected from the server's default data before any search.
        assertTrue(waitUntil(() -> stations.stationList.size() == 2));
        assertTrue(textsOf(stations.viewDataBinding.stationList.getAdapter().getView(1, null,
                stations.viewDataBinding.stationList)).contains("0571-85000001"));

        StationSearchView search = viewOf(stations.viewDataBinding.titleBar, StationSearchView.class);
        search.getSearch().setText("古荡");
        search.viewDataBinding.searchImage.performClick();
        // The search runs through the title bar's search view and its image button, and only one
        // station is expected to match the entered text.
        assertTrue(waitUntil(() -> stations.stationList.size() == 1));
        assertEquals("古荡街道居家养老服务站", stations.stationList.get(0).getAdminName());
    }
}
