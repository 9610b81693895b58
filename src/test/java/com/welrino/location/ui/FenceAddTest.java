/*
 * Adds fences from the fence list with coarse location granted and a fixed phone position given
 * through a system property. A circle fence is placed by a map tap, given a 300 radius and a name,
 * and saved while the device has no positions. A district fence takes its area from the phone's
 * district through the polygon picker. The list then shows three names, and the store and the
 * per-role cache hold the new fences. Last, an area chosen at province level only shows the
 * province alone.
 */
package com.welrino.location.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.ralvalix.clez.R;
import com.welrino.common.service.UserLocationService;
import com.welrino.location.net.bean.FenceData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

import app.health.report.HealthReportHelper;
import app.prefs.CacheUtils;
import location.fence.CircleFenceFragment;
import location.fence.FenceFragment;

@RunWith(RobolectricTestRunner.class)
public class FenceAddTest extends LocationScreens {

    /**
     * Clears the position property after the test so later tests in the same JVM do not see it.
     */
    @After
    public void clearPosition() {
        System.clearProperty(AMapLocationClient.SETTING);
    }

    @Test
    public void addsACircleFenceByATapAndADistrictFenceFromThePhonesDistrict() {
        // The later checks read back the area code and the joined province, city and district
        // names from this value.
        System.setProperty(AMapLocationClient.SETTING, "30.2741,120.1551,浙江省,杭州市,西湖区,330106");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        signInWithRole();
        FenceInfoActivity fences = openFences();

        FenceMapActivity circle = addFence(fences, 1);
        CircleFenceFragment circleMap = (CircleFenceFragment) circle.fenceFragment;
        circleMap.aMap.click(new LatLng(30.2790, 120.1600));
        // The circle address is the tapped point written as latitude,longitude with six decimals.
        assertTrue(waitUntil(() -> "30.279000,120.160000".equals(circleMap.fenceData.getCircleAddress())));
        circleMap.viewDataBinding.mapSeekBar.setProgress(300);
        // Seek bar progress becomes the circle radius one to one, and it is checked with no wait.
        assertEquals(300.0, circleMap.aMap.circles.get(0).getRadius(), 0);
        nameFence(circle, "公园");
        synchronized (server.store) {
            server.store.devicePositions.clear();   // never located: the server answers 201 and the app keeps the fence per user
        }
        circleMap.fenceView.viewDataBinding.fenceOperate.performClick();
        assertTrue(fenceMapClosed());

        FenceMapActivity district = addFence(fences, 2);
        FenceFragment districtMap = (FenceFragment) district.fenceFragment;
        districtMap.fenceEditView.contentTextView.performClick();
        // Running the started UserLocationService is what supplies the phone's district to the
        // picker.
        PolygonAddressActivity pick = open(awaitStartedActivity());
        runStartedServices(UserLocationService.class);
        assertTrue(waitUntil(() -> pick.polygon != null && "330106".equals(pick.polygon.getAdcode())));
        // The title bar's first right view confirms the picked district and hands it back to the
        // fence editor.
        pick.viewDataBinding.editBar.rightView.getChildAt(0).performClick();
        assertEquals("浙江省杭州市西湖区", districtMap.fenceEditView.contentTextView.getText().toString());
        nameFence(district, "西湖");
        districtMap.fenceView.viewDataBinding.fenceOperate.performClick();
        assertTrue(fenceMapClosed());

        // The first name is the fence the store starts with, and the two new fences follow it in
        // the order they were saved.
        assertEquals(Arrays.asList("家", "公园", "西湖"), backToFences());
        Map<String, Object> park = server.store.fences.get(1);
        assertEquals(300, ((Number) park.get("radius")).intValue());
        // The store keeps the district's area code under abcode.
        assertEquals("330106", server.store.fences.get(2).get("abcode"));
        // The cache entry keyed by the role's communicat id holds the last saved fence, which is
        // the district one.
        assertEquals("西湖", CacheUtils.<FenceData>loadData(HealthReportHelper.role.getCommunicatId() + "_NO_SG_FENCE_INFO", FenceData.class).getName());

        // Only a province picked: no city shows as "null" in the hint or the fence's address.
        FenceFragment provinceMap = (FenceFragment) addFence(fences, 2).fenceFragment;
        provinceMap.fenceEditView.contentTextView.performClick();
        PolygonAddressActivity province = open(awaitStartedActivity());
        // Only the first province row is picked before completing, so no city or district is set.
        province.viewDataBinding.addressInfo.performClick();
        tapRow(province.addressHelper.contentView.findViewById(R.id.rv_provice), 0);
        province.addressHelper.contentView.findViewById(R.id.complete_select).performClick();
        assertEquals("当前所在行政区：浙江省", province.viewDataBinding.addressInfo.getText().toString());
        province.viewDataBinding.editBar.rightView.getChildAt(0).performClick();
        assertEquals("浙江省", provinceMap.fenceEditView.contentTextView.getText().toString());
    }
}
