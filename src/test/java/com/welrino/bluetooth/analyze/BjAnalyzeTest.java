package com.welrino.bluetooth.analyze;

import static org.junit.Assert.assertTrue;

import com.welrino.bluetooth.bean.BsData;
import com.welrino.bluetooth.bean.CholData;
import com.welrino.bluetooth.bean.UaData;

import org.junit.Test;

public class BjAnalyzeTest {

    /** The meter's frame names its kind in byte 1; each frame is parsed as that kind, whatever kind came before it. */
    @Test
    public void eachFrameIsParsedAsItsOwnKindAfterAnotherKind() {
        BjAnalyze analyze = new BjAnalyze();
        assertTrue(analyze.analyeData(frame(0x51)) instanceof UaData);
        assertTrue(analyze.analyeData(frame(0x41)) instanceof BsData);
        assertTrue(analyze.analyeData(frame(0x61)) instanceof CholData);
        assertTrue(analyze.analyeData(frame(0x41)) instanceof BsData);
        assertTrue(analyze.analyeData(frame(0x51)) instanceof UaData);
    }

    private static byte[] frame(int kind) {
        return new byte[]{0x24, (byte) kind, 0x00, 0x05, 0x0B, 0x12, 0x34, 0x00};
    }
}
