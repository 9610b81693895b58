package com.welrino.bluetooth.bean;

import com.welrino.bluetooth.api.configure.HealthMeasureState;

import com.welrino.bluetooth.bean.base.BaseReceiveData;

/**
 * One temperature reading: body (cavity) or surface temperature in °C by meaType (1 cavity,
 * 2 surface); state is NORMAL or ERROR (errorContent tells which). resultType is the rating.
 */
public class TptData extends BaseReceiveData {

    public float body_temperature;
    public float sur_temperature;
    public int meaType;
    public HealthMeasureState state;
    public int resultType;

    public float getBody_temperature() {
        return body_temperature;
    }

    public void setBody_temperature(float body_temperature) {
        this.body_temperature = body_temperature;
    }

    public float getSur_temperature() {
        return sur_temperature;
    }

    public void setSur_temperature(float sur_temperature) {
        this.sur_temperature = sur_temperature;
    }

    public int getMeaType() {
        return meaType;
    }

    public void setMeaType(int meaType) {
        this.meaType = meaType;
    }

    public HealthMeasureState getState() {
        return state;
    }

    public void setState(HealthMeasureState state) {
        this.state = state;
    }

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

}
