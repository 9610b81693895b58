/*
 * Opens the user's station screen with no bound station and checks that the nearby list fills. It
 * then checks that a search shows the results list and hides the recommendations. Finally it sets
 * a bound station in global config and calls the bind action through the function manager, which
 * switches the screen to its bound view and hides the search view.
 */
package com.welrino.station.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.common.pd.ManagerInfoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.utils.function.FunctionManager;
import core.framework.global.config.GlobalConfig;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class UserStationActivityTest extends AppTestSupport {

    @Test
    public void withoutAStationTheNearbyOnesAreShownAndSearched() {
        open(signIn());
        ARouter.getInstance().build("/station/ui/activity/UserStationActivity").navigation();
        UserStationActivity screen = open(awaitStartedActivity(UserStationActivity.class));
        assertEquals(View.VISIBLE, screen.searchView.getVisibility());
        assertTrue(waitUntil(() -> screen.unboundFragment.recommendAdapter.getItemCount() == 2));
        assertTrue(textsOf(rowAt(screen.unboundFragment.viewDataBinding.recommendStationList, 0))
                .contains("文新街道居家养老服务站"));

        screen.searchView.getSearch().setText("古荡");
        screen.searchView.viewDataBinding.searchImage.performClick();
        assertTrue(waitUntil(() -> screen.unboundFragment.searchAdapter.getItemCount() == 1));
        // Once search results arrive, the recommended list is gone from the layout, not just
        // hidden.
        assertEquals(View.GONE, screen.unboundFragment.viewDataBinding.recommendStationList.getVisibility());

        // The bound station is put into global config before BIND_STATION is called, so the bound
        // fragment has it in place when the action runs.
        ManagerInfoData bound = new ManagerInfoData();
        bound.setManagerId("302");
        bound.setName("古荡街道居家养老服务站");
        GlobalConfig.boundManager = bound;
        FunctionManager.getInstance().call("BIND_STATION");
        // The result of this wait is not asserted; the visibility and name checks that follow fail
        // instead if the bound view never appears.
        waitUntil(() -> screen.boundFragment.viewDataBinding != null);
        assertEquals(View.GONE, screen.searchView.getVisibility());
        assertEquals("古荡街道居家养老服务站",
                screen.boundFragment.viewDataBinding.pensionServiceStationItem.stationName.getText().toString());
    }
}
