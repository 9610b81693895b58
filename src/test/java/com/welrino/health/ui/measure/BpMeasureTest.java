package com.welrino.health.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvalix.clez.R;
import com.welrino.health.databinding.BpFragmentBinding;
import com.welrino.health.ui.HealthActivity;
import com.welrino.health.ui.measure.fragment.BpFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import testsupport.AppTestSupport;
import testsupport.bluetooth.ClassicDevice;

@RunWith(RobolectricTestRunner.class)
public class BpMeasureTest extends AppTestSupport {

    private long bpReadings() {
        return server.store.readings.stream().filter(r -> "bp".equals(r.get("kind"))).count();
    }

    private HealthMeasureActivity openBp(HealthActivity health) {
        RecyclerView grid = health.viewDataBinding.healthListView;
        waitUntil(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        return open(awaitStartedActivity());
    }

    private static BpFragmentBinding binding(HealthMeasureActivity measure) {
        return ((BpFragment) measure.getSupportFragmentManager().findFragmentById(R.id.device_fragment_layout)).viewDataBinding;
    }

    @Test
    public void readingIsRatedUploadedAndShownAsLastRecordWhileAnErrorFrameUploadsNothing() {
        signIn();
        ARouter.getInstance().build("/measure/HealthActivity").navigation();
        HealthActivity health = open(awaitStartedActivity());
        HealthMeasureActivity measure = openBp(health);
        BpFragmentBinding bp = binding(measure);
        long before = bpReadings();
        ClassicDevice meter = new ClassicDevice("Fmd Blood Pre", "00:11:22:33:44:01").appear();

        meter.send(0x06, 0xFF, 0xB7, 0x00, 0x6E);           // live cuff pressure 110
        assertTrue(waitUntil(() -> "110".equals(bp.tvHealthContent.getText().toString())));
        meter.send(0x05, 0xFF, 0xB9, 0x01);                 // error 1: cuff not fastened
        assertTrue(waitUntil(() -> bp.tvHealthContent.getText().length() == 0));
        assertEquals(before, bpReadings());
        meter.send(0x08, 0xFF, 0xB8, 0x00, 135, 85, 75);    // result 135/85, pulse 75
        assertTrue(waitUntil(() -> bpReadings() == before + 1));
        Map<String, Object> stored = server.store.readings.get(server.store.readings.size() - 1);
        assertEquals("135/85/75", stored.get("pcp") + "/" + stored.get("pdp") + "/" + stored.get("pm"));
        assertEquals("135", bp.tvPcp.getText().toString());
        assertEquals("正常", ((TextView) bp.viewContent.findViewById(R.id.bp_result)).getText().toString());

        measure.finish();
        BpFragmentBinding again = binding(openBp(health));
        assertTrue(waitUntil(() -> "85".equals(again.tvPdp.getText().toString())));
    }
}
