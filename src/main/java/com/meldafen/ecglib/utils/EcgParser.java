package com.meldafen.ecglib.utils;

/**
 * Turns the ECG box's notification bytes into samples. BluetoothLeService feeds every
 * notification to putEcgData; EcgFragment's timer takes the samples with getEcgData and reads
 * heart rate, battery and status of the latest frame.
 *
 * Frame layout (any number of frames per notification, a frame may be split across
 * notifications):
 * <pre>
 * 0xAA 0x55 | n (samples per lead) | seq (0..255, +1 per frame) | status | battery % | heart rate
 *           | n x leads samples, int16 little-endian, lead-interleaved (s0L0 s0L1 .. s1L0 ..)
 * </pre>
 * leads is 8 for device type 3 (eight-channel) and 1 for types 1 and 5. Bits 1..3 of status give
 * the data type (0: single lead, 1: eight leads, 2: type 5). A jump in seq counts as lost data.
 */
public class EcgParser {

    public static final int HEADER_SIZE = 7;
    public static final int MAX_SAMPLES = 250 * 30;

    public static int deviceType = 1;
    public static int leadCount = 1;
    public static byte[] stream = new byte[4096];
    public static int streamLength = 0;
    public static short[][] samples = new short[8][MAX_SAMPLES];
    public static int sampleCount = 0;
    public static int lastSeq = -1;
    public static int lostCount = 0;
    public static int heartRate = 0;
    public static int volt = 0;
    public static int bitStatus = 0;

    /**
     * Starts over for the given device type (1, 3 or 5); buffered bytes and samples are dropped.
     */
    public static synchronized void initParser(int type) {
        deviceType = type;
        leadCount = type == 3 ? 8 : 1;
        streamLength = 0;
        sampleCount = 0;
        lastSeq = -1;
        lostCount = 0;
    }

    public static synchronized void putEcgData(byte[] data, int length) {
        if (data == null) {
            return;
        }
        if (streamLength + length > stream.length) {
            byte[] bigger = new byte[(streamLength + length) * 2];
            System.arraycopy(stream, 0, bigger, 0, streamLength);
            stream = bigger;
        }
        System.arraycopy(data, 0, stream, streamLength, length);
        streamLength += length;
        parse();
    }

    private static void parse() {
        int pos = 0;
        while (streamLength - pos >= HEADER_SIZE) {
            if ((stream[pos] & 0xff) != 0xAA || (stream[pos + 1] & 0xff) != 0x55) {
                pos++;
                continue;
            }
            int n = stream[pos + 2] & 0xff;
            int frameLength = HEADER_SIZE + n * leadCount * 2;
            if (streamLength - pos < frameLength) {
                break;
            }
            int seq = stream[pos + 3] & 0xff;
            if (lastSeq >= 0 && seq != ((lastSeq + 1) & 0xff)) {
                lostCount++;
            }
            lastSeq = seq;
            bitStatus = stream[pos + 4] & 0xff;
            volt = stream[pos + 5] & 0xff;
            heartRate = stream[pos + 6] & 0xff;
            int p = pos + HEADER_SIZE;
            for (int i = 0; i < n; i++) {
                if (sampleCount >= MAX_SAMPLES) {
                    lostCount++;
                    break;
                }
                for (int lead = 0; lead < leadCount; lead++) {
                    samples[lead][sampleCount] = (short) ((stream[p] & 0xff) | (stream[p + 1] << 8));
                    p += 2;
                }
                sampleCount++;
            }
            pos += frameLength;
        }
        System.arraycopy(stream, pos, stream, 0, streamLength - pos);
        streamLength -= pos;
    }

    /**
     * Moves the buffered samples into buffer, lead i from index i * leadStride, at most
     * leadStride per lead. Returns the number of samples per lead, 0 when none are buffered.
     */
    public static synchronized int getEcgData(short[] buffer, int leadStride) {
        int count = Math.min(sampleCount, leadStride);
        if (count <= 0) {
            return 0;
        }
        for (int lead = 0; lead < leadCount; lead++) {
            if ((lead + 1) * leadStride > buffer.length) {
                break;
            }
            System.arraycopy(samples[lead], 0, buffer, lead * leadStride, count);
            System.arraycopy(samples[lead], count, samples[lead], 0, sampleCount - count);
        }
        sampleCount -= count;
        return count;
    }

    /**
     * The number of gaps found since the last call; reading it clears it.
     */
    public static synchronized int getLostCount() {
        int lost = lostCount;
        lostCount = 0;
        return lost;
    }

    public static int getHeartRate() {
        return heartRate;
    }

    /**
     * Battery level in percent.
     */
    public static int getVolt() {
        return volt;
    }

    public static int getBitStatus() {
        return bitStatus;
    }
}
