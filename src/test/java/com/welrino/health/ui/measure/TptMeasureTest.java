package com.welrino.health.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ralvalix.clez.R;
import com.welrino.bluetooth.configure.BleDefinedUUIDs;
import com.welrino.health.databinding.TptFragmentBinding;
import com.welrino.health.ui.measure.fragment.TptFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding5.AbstractHealthValueBinding;
import testsupport.bluetooth.BleDevice;

@RunWith(RobolectricTestRunner.class)
public class TptMeasureTest extends MeasureTestSupport {
    private static final String TEMPERATURE = BleDefinedUUIDs.Characteristic.JCBTemperatureUUID;

    @Test
    public void errorContentIsShownAndAReadingIsRatedUploadedAndShownAsLastRecord() {
        openHealth();
        HealthMeasureActivity measure = openTile(5);
        TptFragmentBinding tpt = ((TptFragment) fragment(measure)).viewDataBinding;
        long before = readings("tpt");
        BleDevice thermometer = new BleDevice("IR Thermo", "00:11:22:33:44:06",
                BleDefinedUUIDs.Service.kld_service_UUID, TEMPERATURE).appear();

        // body mode, error "b…o": target below 32 °C
        thermometer.notify(TEMPERATURE, 0x5E, 0x30, 0x30, 0x30, 0x30, 0x45, 'b', 0x4C, 'o', 0x0D, 0x0A);
        assertTrue(waitUntil(() -> "目标温度低于32°C".equals(tpt.tvHealthContent.getText().toString())));
        assertEquals(before, readings("tpt"));
        // body mode, 37.6 °C
        thermometer.notify(TEMPERATURE, 0x5E, 0x30, 0x30, 0x30, '3', '7', '.', '6', 'C', 0x0D);
        assertTrue(waitUntil(() -> readings("tpt") == before + 1));
        assertEquals("376", lastReading().get("etg"));
        AbstractHealthValueBinding result = (AbstractHealthValueBinding) tpt.resultView.getViewDataBinding();
        assertEquals("37.6", result.valueView.getText().toString());
        assertEquals("低热", ((TextView) tpt.viewContent.findViewById(R.id.tpt_result)).getText().toString());

        measure.finish();
        TptFragmentBinding again = ((TptFragment) fragment(openTile(5))).viewDataBinding;
        AbstractHealthValueBinding last = (AbstractHealthValueBinding) again.resultView.getViewDataBinding();
        assertTrue(waitUntil(() -> "37.6".equals(last.valueView.getText().toString())));
    }
}
