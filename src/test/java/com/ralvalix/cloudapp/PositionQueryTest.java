/*
 * Tests the position screen with the AMap map view. The device's last position from the stub
 * server appears as the newest marker, and pressing locate starts LongLocService. The test then
 * adds a newer position for user "1" to the store and runs that service by hand with the captured
 * intent. It expects the waiting text to report success and the newest marker to move to the
 * reported latitude.
 */
package com.ralvalix.cloudapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.ralvalix.clez.R;
import com.ralvalix.server.LongLocService;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

/** Position: the device's last position is shown, and locating asks the device and shows the one it reports. */
@RunWith(RobolectricTestRunner.class)
public class PositionQueryTest extends LegacyScreens {

    @Test
    public void showsTheLastPositionAndLocatesTheDevice() {
        PositionQuery query = open(tap(page(legacySignIn(), R.id.ll_app, CloudApp.class).getView(), R.id.tv_positionquery));
        AMap map = ((MapView) query.findViewById(R.id.map)).getMap();
        assertTrue(waitUntil(() -> !map.markers.isEmpty()));
        // The last marker holds the most recent position; the stored one is at latitude 30.28,
        // compared within 1e-6.
        assertEquals(30.28, map.markers.get(map.markers.size() - 1).getPosition().latitude, 1e-6);

        // the locate button shows its image; the waiting box stays hidden until locating starts
        assertTrue(((android.widget.ImageView) query.findViewById(R.id.iv_loc)).getDrawable() != null);
        assertFalse(layOut(query).findViewById(R.id.rl_waiting).isShown());
        query.findViewById(R.id.iv_loc).performClick();
        Intent[] service = new Intent[1];
        // Locating starts a service; its intent is carried out of the lambda through a one-element
        // array.
        assertTrue(waitUntil(() -> (service[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null));
        Map<String, Object> reported = new LinkedHashMap<>();
        reported.put("userId", "1");
        // Dated five seconds ahead of now, so it is later than the moment locating began.
        reported.put("createtime", LocalDateTime.now().plusSeconds(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        reported.put("lat", "30.3000");
        reported.put("lng", "120.1500");
        reported.put("address", "浙江省杭州市西湖区");
        // Added before the service runs, so its query can find the report.
        server.store.positions.add(reported);
        // The service is built with the captured intent and given one start command with id 1,
        // since the test runs it in place of the system.
        Robolectric.buildService(LongLocService.class, service[0]).create().startCommand(0, 1);

        TextView waiting = query.findViewById(R.id.tv_waiting);
        assertTrue(waitUntil(() -> "定位成功".equals(waiting.getText().toString())));
        // 30.30 differs from the earlier 30.28, so this check proves the newest marker is the
        // reported position.
        assertTrue(waitUntil(() -> Math.abs(map.markers.get(map.markers.size() - 1).getPosition().latitude - 30.30) < 1e-6));
    }
}
