/*
 * Contract that every health device fulfils: the connect and notification lifecycle, injection of
 * the proxy and the Device, and the analyze method from IHealthAnalyze, declared again here to
 * return the device's own Receive data type.
 */
package com.welrino.bluetooth.device.base;

import android.bluetooth.BluetoothDevice;

import com.welrino.bluetooth.analyze.base.IHealthAnalyze;
import com.welrino.bluetooth.api.proxy.BluetoothToolProxy;
import com.welrino.bluetooth.bean.base.BaseReceiveData;
import com.welrino.bluetooth.device.bean.Device;

public interface IHealthDevice<Receive extends BaseReceiveData> extends IHealthAnalyze {

    void onConnected();

    void onDisconnected();

    void sendReadData();

    void sendNotification();

    void connect(BluetoothDevice device);

    void setBluetoothProxy(BluetoothToolProxy bluetoothProxy);

    void setDevice(Device device);

    @Override
    Receive analyze(byte[] data);
}
