/*
 * Adds GATT work to the base operations: discover services, look up services and characteristics
 * by UUID string, then read, subscribe to or write a characteristic. The lookups return the
 * service and characteristic objects that the read, notify and write methods take.
 */
package com.welrino.baseblutooth.operate;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.List;

public interface IBleBluetoothOperate extends IBluetoothOperate {

    /**
     * 查找服务和特征
     */
    void discoverServicesAndCharacteristic();

    /**
     * 查找服务
     */
    List<BluetoothGattService> getServices(String... serviceUUIDs);

    /**
     * 查找特征
     */
    List<BluetoothGattCharacteristic> getCharacteristic(String serviceUUID, String...
            characteristicUUIDs);

    /**
     * 从特征拿数据
     */
    void readDataFromCharacteristic(BluetoothGattCharacteristic characteristic);

    /**
     * 订阅监听
     */
    void setNotificationForCharacteristic(BluetoothGattCharacteristic characteristic, boolean enabled);

    /**
     * 往特征写入数据
     */
    void writeDataToCharacteristic(BluetoothGattCharacteristic characteristic, byte[] writeBytes);
}
