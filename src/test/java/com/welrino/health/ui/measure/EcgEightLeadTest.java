/*
 * Records ten seconds from a stub eight-lead box through the library's EcgActivity. First the
 * library's service is bound and the user is registered with the ECG service. The box is then
 * picked in the chooser, connected, and sent numbered notification packets. The analysed result
 * must report a heart rate of 60, and once handed back to the measuring screen it must add one
 * stored ECG reading.
 */
package com.welrino.health.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.ListView;

import com.meldafen.ecglib.model.EcgAnalyzeResponse;
import com.meldafen.ecglib.services.BluetoothLeService;
import com.meldafen.ecglib.ui.EcgActivity;
import com.meldafen.ecglib.ui.EcgFragment;
import com.meldafen.ecglib.utils.EcgParser;
import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.framework.global.config.GlobalConfig;
import bluetoothstub.BleDevice;

@RunWith(RobolectricTestRunner.class)
public class EcgEightLeadTest extends MeasureTestSupport {
    /**
     * The stub box sends every ECG packet on this notification characteristic.
     */
    private static final String NOTIFY = "0000fff4-0000-1000-8000-00805f9b34fb";

    @Test
    public void theEightLeadBoxRecordsTenSecondsThatAreAnalysedAndUploaded() {
        Application app = RuntimeEnvironment.getApplication();
        // The recording screen's bind to BluetoothLeService gets the binder of a Robolectric-built
        // instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class),
                Robolectric.setupService(BluetoothLeService.class).onBind(null));
        openHealth();
        HealthMeasureActivity measure = openTile(6);
        com.welrino.health.ui.measure.fragment.EcgFragment tile = fragment(measure);
        assertTrue(waitUntil(() -> GlobalConfig.userData.ecgUserId != null));
        long before = readings("ecg");
        tile.viewDataBinding.tvEcgMeasure.performClick();
        Intent recording = awaitStartedActivity();
        EcgActivity box = open(recording);
        EcgFragment ecg = (EcgFragment) box.getSupportFragmentManager().findFragmentByTag(EcgFragment.TAG);
        BleDevice device = new BleDevice("ECG-EL-194", "00:11:22:33:44:17", "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff1-0000-1000-8000-00805f9b34fb", NOTIFY);
        ecg.tv_ble.performClick();
        device.advertise();
        ListView found = ecg.popupWindow.findViewById(R.id.blelist);
        assertTrue(waitUntil(() -> found.getAdapter().getCount() == 1));
        // Clicking the only chooser row starts the connection, which device.accept() lets through.
        found.performItemClick(null, 0, 0);
        device.accept();
        // Packet 0 comes before recording and uses counts 10 and 1. The recording packets use 250
        // and a running total.
        device.sendEcg(NOTIFY, 0, 10, 1, 8, 60);
        assertTrue(waitUntil(() -> ecg.isConn));

        ecg.btn_cj.performClick();
        // Packet 1 follows the start of recording. Its running total begins at 250.
        device.sendEcg(NOTIFY, 1, 250, 250, 8, 60);
        assertTrue(waitUntil(() -> "9".equals(ecg.tx_cj_mins.getText().toString())));   // 10 s, one gone
        // Packets 2 to 11 raise the running total by 250 each, up to 2750, so eleven packets
        // follow the start.
        for (int seq = 2; seq <= 11; seq++) {
            device.sendEcg(NOTIFY, seq, 250, 250 * seq, 8, 60);
            // Waiting for sampleCount to drop back to 0 keeps each packet from arriving before the
            // previous one is taken in.
            assertTrue(waitUntil(() -> EcgParser.sampleCount == 0));
        }
        assertTrue(waitUntil(box::isFinishing));
        // The box finishes on its own with RESULT_OK once the analysis is done.
        assertEquals(Activity.RESULT_OK, shadowOf(box).getResultCode());
        Intent result = shadowOf(box).getResultIntent();
        // The last sendEcg argument, 60, comes back as the analysed heart rate, as text.
        assertEquals("60", ((EcgAnalyzeResponse) result.getSerializableExtra("result")).getHeartRate());

        // The result is handed to the measuring activity by hand, for the intent that started the
        // recording.
        shadowOf(measure).receiveResult(recording, Activity.RESULT_OK, result);
        assertTrue(waitUntil(() -> readings("ecg") == before + 1));
    }
}
