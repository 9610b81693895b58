/*
 * Checks the path from sign-in to DeviceService. The test sets the demo user's device type in the
 * stub store and swaps the LOAD_ROLE_LIST function for a listener that keeps whatever list it is
 * given. After signIn it reads started-service intents until it finds the one for DeviceService
 * and runs that command in a built service. It then waits for the role list to be published,
 * checks its size and its second entry, and checks that the service stopped itself.
 */
package com.welrino.device.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welrino.device.net.bean.RoleData;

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
public class DeviceServiceTest extends AppTestSupport {

    /** The demo account is itself a watch here: the login's default bind gives it a role, then the roles are published. */
    @Test
    public void loginBindsTheDefaultRoleThenPublishesTheRoles() {
        synchronized (server.store) {
            server.store.users.get("13800000000").put("devtype", "3");
        }
        // A one-element array, so the anonymous callback can store the list while the captured
        // variable stays effectively final.
        List<?>[] published = new List<?>[1];
        FunctionManager.getInstance().functions.put("LOAD_ROLE_LIST", new ParamFunction<List<?>>("LOAD_ROLE_LIST") {
            @Override
            public void invokeFunction(List<?> roles) {
                published[0] = roles;
            }
        });
        signIn();
        Intent start;
        // getNextStartedService hands back started intents in order and null once none are left.
        // Intents for other services are skipped; if none targets DeviceService, start ends up
        // null and the next line fails.
        do {
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (start != null && !DeviceService.class.getName().equals(start.getComponent().getClassName()));
        assertEquals("com.welrino.device.DEFAULT_BIND_AND_LOAD_ROLE_INFO", start.getAction());
        // startCommand(0, 1) delivers the intent with flags 0 and start id 1, as the system would.
        DeviceService service = Robolectric.buildService(DeviceService.class, start).create().startCommand(0, 1).get();

        assertTrue(waitUntil(() -> published[0] != null));
        // Two roles are expected, the second carrying the demo account's own phone number.
        assertEquals(2, published[0].size());
        assertEquals("13800000000", ((RoleData) published[0].get(1)).getPhoneAccount());
        // The service has to end itself once its work is done.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
