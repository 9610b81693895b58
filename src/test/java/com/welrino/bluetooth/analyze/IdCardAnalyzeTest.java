/*
 * Builds the first frame of a card read by hand: a fixed header, then the card's text fields
 * padded to 128 characters and encoded as UTF-16LE from byte 14. A second, all-zero frame makes up
 * the rest of 1295 bytes. The analyzer is fed both frames in order and must return a card typed as
 * a measurement message from the reader facility.
 */
package com.welrino.bluetooth.analyze;

import static org.junit.Assert.assertEquals;

import com.welrino.bluetooth.bean.IdCardData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** A card read in two frames, as the reader sends it (no stand-in reader here). */
@RunWith(RobolectricTestRunner.class)
public class IdCardAnalyzeTest {

    @Test
    public void aReadCardIsAMeasurementMessageFromTheReaderFacility() {
        // Each %-Ns pads its value with spaces to N characters, so every field keeps a fixed width
        // and position.
        String text = String.format("%-15s10119800101%-35s%-18s%-15s", "Name", "Address", "110101198001010011", "Organ");
        byte[] first = new byte[270];
        byte[] header = {-86, -86, -86, -106, 105, 0, 0, 0, 0, -112, 1};
        System.arraycopy(header, 0, first, 0, header.length);
        // 128 characters in UTF-16LE take 256 bytes, which fill the frame from byte 14 to exactly
        // byte 270.
        byte[] payload = String.format("%-128s", text).getBytes(StandardCharsets.UTF_16LE);
        System.arraycopy(payload, 0, first, 14, payload.length);
        IdCardAnalyze analyze = new IdCardAnalyze();
        analyze.analyze(first);

        // 1295 - 270 = 1025 bytes, the rest of the read; the result is taken only after this
        // second frame.
        IdCardData card = analyze.analyze(new byte[1295 - 270]);

        assertEquals(6, card.getType());
        assertEquals("2", card.getMsgType());
        assertEquals("1", card.getFacilityType());
    }
}
