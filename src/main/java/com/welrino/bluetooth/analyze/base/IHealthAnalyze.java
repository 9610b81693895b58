/*
 * Contract for device analyzers: init resets state, analyze turns a raw byte buffer into a typed
 * receive record, and setHealthMeasureType records the measurement type.
 */
package com.welrino.bluetooth.analyze.base;

import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.bean.base.BaseReceiveData;

/**
 * 接受到数据后
 *
 * 解析数据和闭包数据的返回
 *
 */

public interface IHealthAnalyze<Receive extends BaseReceiveData> {

    void init();

    void beforeAnalyze();

    Receive analyze(byte[] buffer);

    void afterAnalyze();

    void setHealthMeasureType(HealthMeasureType type);

}
