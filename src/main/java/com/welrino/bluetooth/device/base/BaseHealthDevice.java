/*
 * Base for every health device. The constructor stores the measure type, creates a Device that
 * carries the given name and instantiates the parser class given as the subclass's second type
 * argument. analyze wraps that parser with the beforeAnalyze and afterAnalyze hooks. Subclasses
 * reach the hardware through bluetoothProxy, which only setBluetoothProxy assigns, and the
 * lifecycle callbacks are empty defaults for them to override.
 */
package com.welrino.bluetooth.device.base;

import android.bluetooth.BluetoothDevice;

import com.welrino.bluetooth.analyze.base.IHealthAnalyze;
import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.api.proxy.BluetoothToolProxy;
import com.welrino.bluetooth.bean.base.BaseReceiveData;
import com.welrino.bluetooth.device.bean.Device;

import java.lang.reflect.ParameterizedType;

/**
 * 所有健康设备的基类
 */
public abstract class BaseHealthDevice<Data extends BaseReceiveData, Analyze extends IHealthAnalyze<Data>> implements IHealthDevice<Data> {
    public HealthMeasureType healthMeasureType;
    public Device device;
    public Analyze analyze;
    public BluetoothToolProxy bluetoothProxy;

    public BaseHealthDevice(HealthMeasureType healthMeasureType, String name) {
        this.healthMeasureType = healthMeasureType;

        // The field has no initializer and is still null here, so a new Device is always made.
        if (device == null) device = new Device();
        device.setName(name);

        try {
            // 通过子类声明的第二个泛型参数创建解析器
            ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
            analyze = ((Class<Analyze>) pt.getActualTypeArguments()[1]).newInstance();
            analyze.setHealthMeasureType(healthMeasureType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void connect(BluetoothDevice device) {
    }

    @Override
    public void onConnected() {
    }


    @Override
    public void onDisconnected() {
    }

    @Override
    public void sendReadData() {
    }

    @Override
    public void sendNotification() {
    }

    @Override
    public Data analyze(byte[] bytes) {
        beforeAnalyze();
        Data analyze = this.analyze.analyze(bytes);
        // beforeAnalyze runs for every chunk, but afterAnalyze runs only when the parser produced
        // a record.
        if (analyze != null) afterAnalyze();
        return analyze;

    }

    @Override
    public void init() {
        analyze.init();
    }

    @Override
    public void beforeAnalyze() {
        analyze.beforeAnalyze();
    }

    @Override
    public void afterAnalyze() {
        analyze.afterAnalyze();
    }

    public boolean isCurrentDevice(BluetoothDevice device) {
        // A matching address wins; otherwise the two devices count as the same when their names
        // are equal.
        if (device.getAddress().equals(this.device.getAddress())) {
            return true;
        } else return this.device.getName().equals(device.getName());
    }


    public Device getDevice() {
        return device;
    }

    @Override
    public void setDevice(Device device) {
        // Null is replaced with an empty Device so that the field stays non-null.
        if (device != null) {
            this.device = device;
        } else {
            this.device = new Device();
        }
    }

    @Override
    public void setHealthMeasureType(HealthMeasureType healthMeasureType) {
        this.healthMeasureType = healthMeasureType;
    }

    @Override
    public void setBluetoothProxy(BluetoothToolProxy bluetoothProxy) {
        this.bluetoothProxy = bluetoothProxy;
    }
}
