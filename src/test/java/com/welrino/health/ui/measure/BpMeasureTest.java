package com.welrino.health.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bluetoothstub.ClassicDevice;

@RunWith(RobolectricTestRunner.class)
public class BpMeasureTest extends MeasureTestSupport {

    /** BpFilter asks for a device named "" (a blank literal); discovery passes over nameless devices. */
    @Test
    public void theMeterIsNeverLinkedSoNoReadingIsStored() {
        openHealth();
        openTile(0);
        long before = readings("bp");
        ClassicDevice meter = new ClassicDevice("", "00:11:22:33:44:01").announce();
        assertFalse(waitUntil(meter::linked));
        assertEquals(before, readings("bp"));
    }
}
