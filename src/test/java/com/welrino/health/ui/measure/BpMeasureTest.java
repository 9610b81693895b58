package com.welrino.health.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ralvalix.clez.R;
import com.welrino.health.databinding.BpFragmentBinding;
import com.welrino.health.ui.measure.fragment.BpFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import testsupport.bluetooth.ClassicDevice;

@RunWith(RobolectricTestRunner.class)
public class BpMeasureTest extends MeasureTestSupport {

    @Test
    public void readingIsRatedUploadedAndShownAsLastRecordWhileAnErrorFrameUploadsNothing() {
        openHealth();
        HealthMeasureActivity measure = openTile(0);
        BpFragmentBinding bp = ((BpFragment) fragment(measure)).viewDataBinding;
        long before = readings("bp");
        ClassicDevice meter = new ClassicDevice("Fmd Blood Pre", "00:11:22:33:44:01").appear();

        meter.send(0x06, 0xFF, 0xB7, 0x00, 0x6E);           // live cuff pressure 110
        assertTrue(waitUntil(() -> "110".equals(bp.tvHealthContent.getText().toString())));
        meter.send(0x05, 0xFF, 0xB9, 0x01);                 // error 1: cuff not fastened
        assertTrue(waitUntil(() -> bp.tvHealthContent.getText().length() == 0));
        assertEquals(before, readings("bp"));
        meter.send(0x08, 0xFF, 0xB8, 0x00, 135, 85, 75);    // result 135/85, pulse 75
        assertTrue(waitUntil(() -> readings("bp") == before + 1));
        Map<String, Object> stored = lastReading();
        assertEquals("135/85/75", stored.get("pcp") + "/" + stored.get("pdp") + "/" + stored.get("pm"));
        assertEquals("135", bp.tvPcp.getText().toString());
        assertEquals("正常", ((TextView) bp.viewContent.findViewById(R.id.bp_result)).getText().toString());

        measure.finish();
        BpFragmentBinding again = ((BpFragment) fragment(openTile(0))).viewDataBinding;
        assertTrue(waitUntil(() -> "85".equals(again.tvPdp.getText().toString())));
    }
}
