package com.meldafen.ecglib.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

public class EcgFileHeaderTest {

    /** The header's time fields at the moment given: second, minute, hour of day, day, month, year - 2005. */
    private static byte[] fields(Calendar at) {
        return new byte[]{(byte) at.get(Calendar.SECOND), (byte) at.get(Calendar.MINUTE), (byte) at.get(Calendar.HOUR_OF_DAY),
                (byte) at.get(Calendar.DATE), (byte) (at.get(Calendar.MONTH) + 1), (byte) (at.get(Calendar.YEAR) - 2005)};
    }

    @Test
    public void aRecordingMadeInTheAfternoonKeepsItsHourOfDay() {
        TimeZone phone = TimeZone.getDefault();
        try {
            // the phone's clock stands at 15:xx (a zone where it is now mid-afternoon)
            int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
            int offset = 15 - utcHour < -12 ? 15 - utcHour + 24 : 15 - utcHour > 14 ? 15 - utcHour - 24 : 15 - utcHour;
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
            byte[] before;
            byte[] stamp;
            byte[] after;
            do {
                before = fields(Calendar.getInstance());
                stamp = new EcgFileHeader().timestamp;
                after = fields(Calendar.getInstance());
            } while (!java.util.Arrays.equals(before, after));      // not across a second's turn
            assertTrue(before[2] >= 12);
            assertArrayEquals(before, stamp);
        } finally {
            TimeZone.setDefault(phone);
        }
    }
}
