/*
 * Adds plain byte read and write, with no service or characteristic, on top of the base
 * operations.
 */
package com.welrino.baseblutooth.operate;

public interface INormalBluetoothOperate extends IBluetoothOperate {
    /**
     * 读取内容
     */
    void readBytes();

    /**
     * 写内容
     */
    void writeBytes(byte[] writeBytes);
}
