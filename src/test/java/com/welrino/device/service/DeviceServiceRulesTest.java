/*
 * Clears the server's roles, signs in and starts DeviceService with the start intent the app
 * itself queued. A function registered under LOAD_ROLE_LIST catches what the service publishes: an
 * empty list is expected. The service must also queue another start of itself with the
 * LOAD_ROLE_INFO action, and must not stop. nextDeviceServiceStart empties the application's
 * started-service queue up to the first DeviceService intent, retrying until one appears.
 */
package com.welrino.device.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.common.utils.function.FunctionManager;
import app.common.utils.function.ParamFunction;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class DeviceServiceRulesTest extends AppTestSupport {

    /** A user without roles (the load answers 600): an empty list is published and the load is sent again. */
    @Test
    public void userWithoutRolesGetsAnEmptyListAndTheLoadAgain() {
        // Cleared while holding the store's lock, so the change does not interleave with other
        // code that locks the store.
        synchronized (server.store) {
            server.store.roles.clear();
        }
        // A one-element array, so the anonymous function can store a value that the test reads
        // later.
        List<?>[] published = new List<?>[1];
        FunctionManager.getInstance().functions.put("LOAD_ROLE_LIST", new ParamFunction<List<?>>("LOAD_ROLE_LIST") {
            @Override
            public void invokeFunction(List<?> roles) {
                published[0] = roles;
            }
        });
        signIn();
        // The service is built from the start intent queued after sign-in, not from a new intent.
        DeviceService service = Robolectric.buildService(DeviceService.class, nextDeviceServiceStart())
                .create().startCommand(0, 1).get();

        assertTrue(waitUntil(() -> published[0] != null));
        assertTrue(published[0].isEmpty());
        // Called a second time, the helper returns the next DeviceService start, which must be the
        // role reload.
        assertEquals("com.welrino.device.LOAD_ROLE_INFO", nextDeviceServiceStart().getAction());
        assertFalse(shadowOf(service).isStoppedBySelf());
    }

    static Intent nextDeviceServiceStart() {
        Intent[] start = new Intent[1];
        // Starts of other services are removed from the queue while searching, and the lambda is
        // retried until a DeviceService start shows up.
        waitUntil(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (DeviceService.class.getName().equals(next.getComponent().getClassName())) {
                    start[0] = next;
                    return true;
                }
            }
            return false;
        });
        // Stays null if no DeviceService start was found while waiting.
        return start[0];
    }
}
