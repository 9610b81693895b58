/*
 * Marks device "1" offline in the stub store before opening the position screen, then checks that
 * locating ends with the offline message in the waiting text.
 */
package com.ralvalix.cloudapp;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ralvalix.clez.R;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Locating a device the stub server has offline ends at once with its message. */
@RunWith(RobolectricTestRunner.class)
public class PositionOfflineTest extends LegacyScreens {

    @Test
    public void refusesToLocateAnOfflineDevice() {
        // Set before the screen opens, so the first locate request already sees the device
        // offline.
        server.store.devicesOnline.get("1").put("online", 0);
        PositionQuery query = open(tap(page(legacySignIn(), R.id.ll_app, CloudApp.class).getView(), R.id.tv_positionquery));
        query.findViewById(R.id.iv_loc).performClick();
        TextView waiting = query.findViewById(R.id.tv_waiting);
        assertTrue(waitUntil(() -> "终端设备处于离线状态,无法定位".equals(waiting.getText().toString())));
    }
}
