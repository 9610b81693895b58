/*
 * Fills the store to five fences by copying the first one under ids 2 to 5, then tries to add a
 * circle fence. It saves first with no name and then with a name, and checks the two dialog
 * messages and that the store still holds five fences.
 */
package com.welrino.location.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.amap.api.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import location.fence.CircleFenceFragment;

@RunWith(RobolectricTestRunner.class)
public class FenceRulesTest extends LocationScreens {

    /** A circle fence refused first for its empty name, then, named, for being the device's sixth. */
    @Test
    public void refusesAnUnnamedFenceAndASixth() {
        synchronized (server.store) {
            // i runs from 2 to 5, giving four copies; with the seeded fence the device has five.
            for (int i = 2; i <= 5; i++) {
                Map<String, Object> f = new LinkedHashMap<>(server.store.fences.get(0));
                f.put("electronicFenceId", String.valueOf(i));
                f.put("name", "围栏" + i);
                server.store.fences.add(f);
            }
        }
        signInWithRole();
        FenceInfoActivity fences = openFences();
        FenceMapActivity add = addFence(fences, 1);
        CircleFenceFragment map = (CircleFenceFragment) add.fenceFragment;
        map.aMap.click(new LatLng(30.2790, 120.1600));

        map.fenceView.viewDataBinding.fenceOperate.performClick();
        assertEquals("电子围栏名称不能为空", latestDialogMessage());

        nameFence(add, "第六个");
        map.fenceView.viewDataBinding.fenceOperate.performClick();
        // Waits for the second message to replace the empty-name one before reading it.
        assertTrue(waitUntil(() -> !"电子围栏名称不能为空".equals(latestDialogMessage())));
        assertEquals("电子围栏已达上限，电子围栏总数不能超过5个", latestDialogMessage());
        // The refused sixth fence never reached the store.
        assertEquals(5, server.store.fences.size());
    }
}
