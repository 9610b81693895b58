/*
 * Checks that a second blood-sugar meter in the same session is linked too. A first meter's
 * reading is stored on tile 1, and that screen is finished and torn down. After the tile is opened
 * again, a meter at another address must add a second reading.
 */
package com.welrino.health.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import bluetoothstub.ClassicDevice;

@RunWith(RobolectricTestRunner.class)
public class SecondClassicMeterTest extends MeasureTestSupport {

    @Test
    public void aSecondMeterInTheSameSessionIsLinkedAndBothReadingsAreStored() {
        openHealth();
        // Built with an ActivityController, so the test can later drive its pause, stop and
        // destroy.
        ActivityController<HealthMeasureActivity> first = Robolectric.buildActivity(HealthMeasureActivity.class, clickTile(1)).setup();
        long before = readings("bs");
        // The first meter sends 7.0 from one address. The second meter below uses a different
        // address.
        new ClassicDevice("Fmd Blood Sugar", "00:11:22:33:44:02").appear().sendBloodSugar(7.0);
        assertTrue(waitUntil(() -> readings("bs") == before + 1));
        first.get().finish();
        first.pause().stop().destroy();                            // back on the grid, as the system does

        openTile(1);
        new ClassicDevice("Fmd Blood Sugar", "00:11:22:33:44:12").appear().sendBloodSugar(5.5);
        assertTrue(waitUntil(() -> readings("bs") == before + 2));
        // 5.5 is stored as "55", ten times the value, just as 7.0 became "70".
        assertEquals("55", lastReading().get("bds"));
    }
}
