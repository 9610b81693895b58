package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.PoiItem;
import com.ralvalix.clez.R;
import com.welrino.common.net.bean.Districts;
import com.welrino.server.net.bean.ServerData;
import com.welrino.user.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.address.presenter.ServiceListViewModel;
import app.search.popup.NearPopWindow;
import app.server.listener.ServerListFragment;
import testsupport.AppTestSupport;

/** The Service tab's "nearby" filter: the districts of the user's city, a POI searched around one, its services. */
@RunWith(RobolectricTestRunner.class)
public class ServerNearbyFilterTest extends AppTestSupport {

    @After
    public void clearPosition() {
        System.clearProperty(AMapLocationClient.SETTING);
    }

    @Test
    public void aPoiOfAnotherDistrictListsTheServicesThere() {
        System.setProperty(AMapLocationClient.SETTING, "30.28,120.13,浙江省,杭州市,西湖区,330106");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = open(signIn());
        runStartedServices();
        ServerListFragment list = openTab(main, R.id.title_service, ServerListFragment.class);
        assertTrue(waitUntil(() -> list.serverAdapter.getCount() == 3));

        list.viewDataBinding.orderConditionView.viewDataBinding.nearClick.performClick();
        NearPopWindow near = list.viewDataBinding.orderConditionView.poiPopup;
        assertTrue(waitUntil(() -> near.poiAdapter.getCount() == 1 && "西湖区".equals(poi(near).getTitle())));
        int shangcheng = -1;
        for (int i = 0; i < near.districtAdapter.getCount(); i++) {
            if ("上城区".equals(((Districts) near.districtAdapter.getItem(i)).getName())) {
                shangcheng = i;
            }
        }
        near.leftList.performItemClick(null, shangcheng, 0);
        assertTrue(waitUntil(() -> near.poiAdapter.getCount() == 1 && "上城区".equals(poi(near).getTitle())));
        near.rightList.performItemClick(null, 1, 0);

        ServiceListViewModel services = (ServiceListViewModel) ServerListFragment.getFragmentViewModel(list);
        assertTrue(waitUntil(() -> list.serverAdapter.getCount() == 1
                && "康复理疗".equals(((ServerData) list.serverAdapter.getItem(0)).getServiceName())));
        assertEquals("330102", services.getParams().getAdcode());
    }

    private static PoiItem poi(NearPopWindow near) {
        return (PoiItem) near.poiAdapter.getItem(0);
    }
}
