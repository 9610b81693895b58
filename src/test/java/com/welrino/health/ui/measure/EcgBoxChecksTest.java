/*
 * Checks the guards on the ECG recording screen when no box is connected. Recording first must
 * toast that no device is connected. Of two advertising BLE devices, the chooser must list only
 * the ECG box. Leaving with a cancelled result must store no ECG reading.
 */
package com.welrino.health.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;

import com.meldafen.ecglib.services.BluetoothLeService;
import com.meldafen.ecglib.ui.EcgActivity;
import com.meldafen.ecglib.ui.EcgFragment;
import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.bluetooth.BluetoothDevice;
import android.widget.ListView;

import core.framework.global.config.GlobalConfig;
import bluetoothstub.BleDevice;

@RunWith(RobolectricTestRunner.class)
public class EcgBoxChecksTest extends MeasureTestSupport {

    @Test
    public void noRecordingWithoutABoxTheChooserListsOnlyEcgBoxesAndLeavingUploadsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // The bind that the recording screen makes for BluetoothLeService is answered with the
        // binder of a Robolectric-built instance, so the screen talks to a working service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class),
                Robolectric.setupService(BluetoothLeService.class).onBind(null));
        openHealth();
        // Grid position 6 is the ECG tile, and its measure button starts the library's
        // EcgActivity.
        HealthMeasureActivity measure = openTile(6);
        com.welrino.health.ui.measure.fragment.EcgFragment tile = fragment(measure);
        assertTrue(waitUntil(() -> GlobalConfig.userData.ecgUserId != null));   // registered with the ECG service
        long before = readings("ecg");
        tile.viewDataBinding.tvEcgMeasure.performClick();
        Intent recording = awaitStartedActivity();
        EcgActivity box = open(recording);
        EcgFragment ecg = (EcgFragment) box.getSupportFragmentManager().findFragmentByTag(EcgFragment.TAG);

        ecg.btn_cj.performClick();
        // Recording is tried before any box has been chosen.
        assertEquals("您还未连接设备", latestToast());

        ecg.tv_ble.performClick();
        // Both stubs advertise the same fff0 service, so a one-entry list shows that the chooser
        // does not go by that service alone.
        new BleDevice("SENSSUN FAT", "00:11:22:33:44:08", "0000fff0-0000-1000-8000-00805f9b34fb").advertise();
        new BleDevice("ECG-EL-191", "00:11:22:33:44:07", "0000fff0-0000-1000-8000-00805f9b34fb").advertise();
        ListAdapter found = ((ListView) ecg.popupWindow.findViewById(R.id.blelist)).getAdapter();
        assertTrue(waitUntil(() -> found.getCount() > 0));
        assertEquals(1, found.getCount());
        // The single entry must be the ECG box, read back as a BluetoothDevice from the adapter.
        assertEquals("ECG-EL-191", ((BluetoothDevice) found.getItem(0)).getName());

        ecg.rl_back.performClick();
        assertTrue(box.isFinishing());
        // The cancel is handed to the measuring activity for the recording intent, and idling the
        // main looper runs whatever it posts before the count is read.
        shadowOf(measure).receiveResult(recording, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The count is unchanged, so a cancelled recording uploads nothing.
        assertEquals(before, readings("ecg"));
    }
}
