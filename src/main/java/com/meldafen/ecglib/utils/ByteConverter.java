package com.meldafen.ecglib.utils;

/**
 * Little-endian byte forms of the values written into an .ecg file (header fields and samples).
 */
public class ByteConverter {

    public static byte[] shortToBytes(short value) {
        return new byte[]{(byte) (value & 0xff), (byte) ((value >> 8) & 0xff)};
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value & 0xff), (byte) ((value >> 8) & 0xff),
                (byte) ((value >> 16) & 0xff), (byte) ((value >> 24) & 0xff)};
    }

    /**
     * Two bytes per sample, in order.
     */
    public byte[] samplesToBytes(short[] samples) {
        byte[] bytes = new byte[samples.length * 2];
        for (int i = 0; i < samples.length; i++) {
            bytes[2 * i] = (byte) (samples[i] & 0xff);
            bytes[2 * i + 1] = (byte) ((samples[i] >> 8) & 0xff);
        }
        return bytes;
    }
}
