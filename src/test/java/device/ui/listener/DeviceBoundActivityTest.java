/*
 * Checks that the health settings screen, opened for a role with no communication device, shows a
 * dialog and finishes once the dialog is dismissed. It uses the stub server's role store and the
 * screen helpers of DeviceScreens.
 */
package device.ui.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welrino.device.ui.activity.DeviceScreens;
import com.welrino.device.ui.activity.HealthSetActivity;
import com.welrino.device.ui.activity.SmartDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DeviceBoundActivityTest extends DeviceScreens {

    @Test
    public void roleWithoutCommunicationDeviceIsToldAndLeft() {
        // Both keys are removed from the first role under the store's lock, before any screen
        // loads roles.
        synchronized (server.store) {
            server.store.roles.get(0).remove("communicat");
            server.store.roles.get(0).remove("communicatId");
        }
        SmartDeviceActivity smart = openSmartDevice();
        // Waits for the role load so the row click has a current role.
        assertTrue(waitUntil(() -> smart.currentRole != null));
        // Row 2 of the function list starts the health settings screen, which open builds from the
        // intent.
        clickRow(smart.viewDataBinding.functionList, 2);
        HealthSetActivity health = open(awaitStartedActivity());
        assertEquals("没有绑定通讯设备！", latestDialogMessage());
        // The screen is expected to finish only after the dialog is gone.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        assertTrue(waitUntil(health::isFinishing));
    }
}
