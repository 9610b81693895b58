/*
 * A service is moved next to a location fix set under the AMapLocationClient.SETTING property, and
 * coarse location is granted before sign-in. The list first comes in stored order, then nearest
 * first once the located district's POI is picked. Finally a POI in another district replaces the
 * list and sets its adcode. nearPopup reopens the popup each time and waits for the located POI.
 * names joins the list into one string for comparisons.
 */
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

import java.util.Map;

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
    public void aPoiListsItsServicesNearestFirstAndOneOfAnotherDistrictTheServicesThere() {
        // The service at store index 2 is moved to 30.26, near the fix's 30.28 on the same 120.13,
        // so it sorts first once a POI is chosen.
        Map<String, Object> cleaning = server.store.services.get(2);
        cleaning.put("lat", 30.26);
        cleaning.put("lng", 120.13);
        System.setProperty(AMapLocationClient.SETTING, "30.28,120.13,浙江省,杭州市,西湖区,330106");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = open(signIn());
        // Runs the started services so the fix is in place before the tab opens.
        runStartedServices();
        ServerListFragment list = openTab(main, R.id.title_service, ServerListFragment.class);
        assertTrue(waitUntil(() -> list.serverAdapter.getCount() == 3));
        assertEquals("上门助浴|助餐配送|家政保洁", names(list));
        // Row 1 of the POI list picks the located district's POI, which reorders services by
        // distance.
        nearPopup(list).rightList.performItemClick(null, 1, 0);
        assertTrue(waitUntil(() -> "家政保洁|上门助浴|助餐配送".equals(names(list))));

        NearPopWindow near = nearPopup(list);
        int shangcheng = -1;
        // 上城区 is found by name, not at a fixed row.
        for (int i = 0; i < near.districtAdapter.getCount(); i++) {
            if ("上城区".equals(((Districts) near.districtAdapter.getItem(i)).getName())) {
                shangcheng = i;
            }
        }
        near.leftList.performItemClick(null, shangcheng, 0);
        // Picking the district reloads the POI list with one POI titled 上城区.
        assertTrue(waitUntil(() -> near.poiAdapter.getCount() == 1 && "上城区".equals(poi(near).getTitle())));
        near.rightList.performItemClick(null, 1, 0);

        ServiceListViewModel services = (ServiceListViewModel) ServerListFragment.getFragmentViewModel(list);
        assertTrue(waitUntil(() -> "康复理疗".equals(names(list))));
        // The list's adcode now belongs to the picked district.
        assertEquals("330102", services.getParams().getAdcode());
    }

    /** Opens the "nearby" popup, loaded with the POI of the located district (at its centre). */
    private static NearPopWindow nearPopup(ServerListFragment list) {
        // Tapping the nearby control shows the popup held as poiPopup.
        list.viewDataBinding.orderConditionView.viewDataBinding.nearClick.performClick();
        NearPopWindow near = list.viewDataBinding.orderConditionView.poiPopup;
        // it covers the list under it (its window itself is transparent)
        assertTrue(near.contentView.getBackground() != null);
        // Each opening waits until the POI list holds only the located 西湖区.
        assertTrue(waitUntil(() -> near.poiAdapter.getCount() == 1 && "西湖区".equals(poi(near).getTitle())));
        return near;
    }

    private static String names(ServerListFragment list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.serverAdapter.getCount(); i++) {
            // A separator goes before every name but the first, so three services read "A|B|C".
            names.append(i > 0 ? "|" : "").append(((ServerData) list.serverAdapter.getItem(i)).getServiceName());
        }
        return names.toString();
    }

    private static PoiItem poi(NearPopWindow near) {
        return (PoiItem) near.poiAdapter.getItem(0);
    }
}
