/*
 * Names the command bytes and wraps one command type with a validity flag.
 */
package com.meldafen.ecglib.services;

public class CommandFrame {
    public static byte cmdStart = 0x14;
    public static byte cmdStop = 0x15;
    public static byte cmdAck = 0x16;
    public static byte cmdRead = 0x44;
    public static byte cmdWrite = 0x45;
    public static byte cmdTest = 0x54;
    /**
     * 0xFF cast to byte holds -1.
     */
    public static byte cmdNone = (byte)0xFF;

    public byte type;
    public boolean valid = false;

    public CommandFrame() {
    }

    public CommandFrame(byte type) {
        this.type = type;
    }

    /**
     * Only this constructor can set valid; the other two leave it false.
     */
    public CommandFrame(byte type, boolean valid) {
        this.type = type;
        this.valid = valid;
    }

    public byte getType() {
        return type;
    }

    public boolean isValid() {
        return valid;
    }
}
