/*
 * Follows a thirty-second recording from a stub single ECG box through the library's EcgActivity
 * and back into the app. The returned analysis must give a heart rate of 75. The tile must then
 * store one ECG reading with an image URL and show the analysis text. Tapping it must open the
 * image in DisplayImageActivity. After the tile is reopened, it must show the same text again from
 * the last record.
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
import com.welrino.common.ui.DisplayImageActivity;
import com.welrino.health.databinding.EcgFragmentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.framework.global.config.GlobalConfig;
import bluetoothstub.BleDevice;

@RunWith(RobolectricTestRunner.class)
public class EcgMeasureTest extends MeasureTestSupport {
    /**
     * The stub box sends its ECG packets on this notification characteristic, which is also one of
     * the characteristics it offers.
     */
    private static final String NOTIFY = "0000fff4-0000-1000-8000-00805f9b34fb";

    @Test
    public void thirtySecondsFromTheBoxAreAnalysedReportedUploadedAndTheImageOpens() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class),
                Robolectric.setupService(BluetoothLeService.class).onBind(null));   // the system binds the library's service
        openHealth();
        HealthMeasureActivity measure = openTile(6);
        com.welrino.health.ui.measure.fragment.EcgFragment tile = fragment(measure);
        // The ECG user id must be non-empty, not only set, before readings are counted and
        // recording starts.
        assertTrue(waitUntil(() -> GlobalConfig.userData.ecgUserId != null && !GlobalConfig.userData.ecgUserId.isEmpty()));
        long before = readings("ecg");
        assertEquals("测量", tile.viewDataBinding.tvEcgMeasure.getText().toString());   // the measure button has a word

        tile.viewDataBinding.tvEcgMeasure.performClick();
        Intent recording = awaitStartedActivity();
        EcgActivity box = open(recording);
        EcgFragment ecg = (EcgFragment) box.getSupportFragmentManager().findFragmentByTag(EcgFragment.TAG);
        // The box offers the fff0 service with a write-side fff1 characteristic and the NOTIFY
        // characteristic.
        BleDevice device = new BleDevice("ECG-EL-191", "00:11:22:33:44:07", "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff1-0000-1000-8000-00805f9b34fb", NOTIFY);
        ecg.tv_ble.performClick();                                  // the device chooser scans
        device.advertise();
        ListView found = ecg.popupWindow.findViewById(R.id.blelist);
        assertTrue(waitUntil(() -> found.getAdapter().getCount() == 1));
        // Clicking the one listed row starts the connection, which device.accept() then lets
        // through.
        found.performItemClick(null, 0, 0);
        device.accept();
        // Packet 0 comes before recording and uses counts 10 and 1. The recording packets below
        // use 250.
        device.sendEcg(NOTIFY, 0, 10, 1, 1, 75);
        assertTrue(waitUntil(() -> ecg.isConn));

        ecg.btn_cj.performClick();                                  // record 30 s
        // Thirty-one packets follow the start. The running total grows by 250 each time: 250, 500,
        // up to 7750.
        for (int seq = 1; seq <= 31; seq++) {
            device.sendEcg(NOTIFY, seq, 250, 250 * seq, 1, 75);
            assertTrue(waitUntil(() -> EcgParser.sampleCount == 0));   // taken in at the box's pace
        }
        assertTrue(waitUntil(box::isFinishing));                    // analysed and its report drawn
        // The box closes with RESULT_OK only after it has analysed the recording.
        assertEquals(Activity.RESULT_OK, shadowOf(box).getResultCode());
        Intent result = shadowOf(box).getResultIntent();
        // The last sendEcg argument, 75, comes back as the analysed heart rate, as text.
        assertEquals("75", ((EcgAnalyzeResponse) result.getSerializableExtra("result")).getHeartRate());

        // The result is handed to the measuring activity for the intent that started the
        // recording.
        shadowOf(measure).receiveResult(recording, Activity.RESULT_OK, result);
        EcgFragmentBinding shown = tile.viewDataBinding;
        // The wait covers both the new reading and its pngfileURL, so the upload must carry an
        // image address.
        assertTrue(waitUntil(() -> readings("ecg") == before + 1 && lastReading().get("pngfileURL") != null));
        // The tile's result text must equal getDGSResult of the returned analysis exactly.
        assertEquals(((EcgAnalyzeResponse) result.getSerializableExtra("result")).getDGSResult(), shown.tvEcgResult.getText().toString());
        assertTrue(waitUntil(() -> !tile.list.isEmpty() && tile.list.get(0) != null));   // the upload's answer names the image
        // Tapping healthDataShow's show view must start DisplayImageActivity for the recorded
        // image.
        tile.healthDataShow.getShowView().performClick();
        assertEquals(DisplayImageActivity.class.getName(), startedClassName(awaitStartedScreen()));

        measure.finish();
        // The reopened tile has no live result, so its text must come from the stored last record
        // to match the text shown before.
        com.welrino.health.ui.measure.fragment.EcgFragment again = fragment(openTile(6));   // the last record
        assertTrue(waitUntil(() -> shown.tvEcgResult.getText().toString().equals(again.viewDataBinding.tvEcgResult.getText().toString())));
    }
}
