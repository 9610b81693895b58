/*
 * Eager singleton that maps each HealthMeasureType to its device filter. createDeviceFilter starts
 * from a NoneDeviceFilter and replaces it when the type is recognised. For any other type it
 * prints a stack trace but still returns the none filter, so callers never get null.
 */
package com.welrino.bluetooth.filter;

import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.filter.base.BaseDeviceFilter;
import com.welrino.bluetooth.filter.base.DeviceFilter;
import com.welrino.bluetooth.filter.base.NoneDeviceFilter;

/**
 * 设备过滤器的工厂类。通过当前的测量类型 HealthMeasureType 创建对应的过滤器
 */

public class DeviceFilterFactory {
    /**
     * Created when the class loads; getInstance returns this same object on every call.
     */
    public static final DeviceFilterFactory ourInstance = new DeviceFilterFactory();

    public static DeviceFilterFactory getInstance() {
        return ourInstance;
    }

    public DeviceFilter createDeviceFilter(HealthMeasureType healthMeasureType) {
        // This is the result for unrecognised types, including null, because none of the
        // comparisons below match them.
        BaseDeviceFilter filter = new NoneDeviceFilter();
        if (healthMeasureType == HealthMeasureType.BT_BP_TYPE) {
            filter = new BpFilter();
        } else if (healthMeasureType == HealthMeasureType.BT_BS_TYPE) {
            filter = new BsFilter();
        } else if (healthMeasureType == HealthMeasureType.BT_TEMPERATURE_TYPE) {
            filter = new TptFilter();
        } else if (healthMeasureType == HealthMeasureType.BT_UA_TYPE) {
            // UaFilter and MultiFilter apply the same substring test, so a device that passes one
            // passes the other.
            filter = new UaFilter();
        } else if (healthMeasureType == HealthMeasureType.BT_CHOL_TYPE) {
            filter = new CholFilter();
        } else if (healthMeasureType == HealthMeasureType.BT_SCALE_TYPE) {
            filter = new ScaleFilter();
        } else if (healthMeasureType == HealthMeasureType.BT_SPO2H_TYPE) {
            filter = new Spo2hFilter();
        } else if (healthMeasureType == HealthMeasureType.BT_URT_TYPE) {
            filter = new UrtFilter();
        } else if (healthMeasureType == HealthMeasureType.BT_ID_CARD_TYPE) {
            filter = new IdCardFilter();
        } else if (healthMeasureType == HealthMeasureType.BT_ECG_TYPE) {
            filter = new EcgFilter();
        } else if (healthMeasureType == HealthMeasureType.BT_MULTI_TYPE) {
            filter = new MultiFilter();
        } else {
            // The exception is thrown and caught at once, so it only prints a stack trace and
            // never reaches the caller.
            try {
                throw new Exception("healthMeasureType is not define");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return filter;
    }
}
