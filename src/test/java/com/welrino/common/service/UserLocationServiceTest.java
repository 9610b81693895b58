/*
 * Starts the location service through Robolectric with coarse location permission granted and the
 * get-location action. The fix is controlled through a system property. When it is set, the
 * service stores the fix in LocationHolder and GlobalConfig and stops itself. When it is unset,
 * the service shows a failure toast.
 */
package com.welrino.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.amap.api.location.AMapLocationClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.global.location.LocationHolder;
import core.framework.global.config.GlobalConfig;
import testsupport.AppTestSupport;

/** The location service: one fix goes to LocationHolder and GlobalConfig and the service stops; a failed fix shows a toast. */
@RunWith(RobolectricTestRunner.class)
public class UserLocationServiceTest extends AppTestSupport {

    @After
    public void clearPosition() {
        // Without clearing, a fix set by one test would still be there for the failed-fix test,
        // and the results would depend on test order.
        System.clearProperty(AMapLocationClient.SETTING);
    }

    private static UserLocationService startService() {
        // The permission is granted before the service is built, so the service sees it from its
        // first call on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserLocationService.class)
                .setAction("com.welrino.user.GET_USER_LOCATION");
        // create, then startCommand with flags 0 and start id 1, as the system does for a first
        // start.
        return Robolectric.buildService(UserLocationService.class, intent).create().startCommand(0, 1).get();
    }

    @Test
    public void oneFixIsKeptAndTheServiceStops() {
        // The first two values come back as lat and lng, and the last one as the adcode.
        System.setProperty(AMapLocationClient.SETTING, "30.28,120.13,浙江省,杭州市,西湖区,330106");
        UserLocationService service = startService();
        assertTrue(waitUntil(() -> LocationHolder.instance.location != null));
        assertEquals("330106", LocationHolder.instance.location.getAdcode());
        assertEquals(30.28, GlobalConfig.deviceInfo.lat, 1e-9);
        assertEquals(120.13, GlobalConfig.deviceInfo.lng, 1e-9);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void failedFixShowsTheToast() {
        // No property is set here, which is what makes the fix fail.
        startService();
        assertTrue(waitUntil(() -> "获取定位数据失败！".equals(latestToast())));
    }
}
