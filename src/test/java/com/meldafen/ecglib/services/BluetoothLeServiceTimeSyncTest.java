/*
 * Checks that a time sync on a connected service, whose frames cannot be written in the test
 * environment, stops on its own within ten seconds of simulated time. It expects the command queue
 * to be empty, no timeout message to be left pending and the pending flag to be cleared.
 */
package com.meldafen.ecglib.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BluetoothLeServiceTimeSyncTest {

    @Test
    public void aTimeSyncWhoseFramesCannotBeWrittenEndsInsteadOfRetryingForever() {
        BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
        BluetoothLeService.setConnectionState(service, 2);          // the box is connected
        service.sendTimeSync();
        // Queuing the time sync adds eight commands.
        assertEquals(8, service.commandQueue.size());
        // Advances only the main looper's simulated clock by 10 s, which lets queued timeouts fire
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, service.commandQueue.size());
        // No message with this what-code may remain, otherwise a retry would still be scheduled.
        assertFalse(service.timeoutHandler.hasMessages(102));
        assertFalse(service.timeSyncPending);
    }
}
