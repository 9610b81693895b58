/*
 * Keeps read, notify and write switches as int constants, each set to 1.
 */
package com.welrino.bluetooth.configure;

public class CharacteristicFlag {
    /**
     * 0表示不执行
     * 1表示执行
     */
    // 可读
    public static final int READ_FLAG = 1;
    // 有通知
    public static final int NOTIFY_FLAG = 1;
    // 可写
    public static final int WRITE_FLAG = 1;
}
