/*
 * Base analyzer that keeps the measurement type passed to setHealthMeasureType in a public field;
 * subclasses supply init, analyze and the before and after hooks.
 */
package com.welrino.bluetooth.analyze.base;

import com.welrino.bluetooth.api.configure.HealthMeasureType;
import com.welrino.bluetooth.bean.base.BaseReceiveData;

public abstract class HealthAnalyze<T extends BaseReceiveData> implements IHealthAnalyze<T> {
    public HealthMeasureType healthMeasureType;

    @Override
    public void setHealthMeasureType(HealthMeasureType healthMeasureType) {
        this.healthMeasureType = healthMeasureType;
    }
}
