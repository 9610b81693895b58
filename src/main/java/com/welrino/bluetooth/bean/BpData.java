package com.welrino.bluetooth.bean;

import com.welrino.bluetooth.bean.base.BaseReceiveData;

/**
 * One blood pressure reading. type: 0 connection query, 1 live cuff pressure, 2 final result,
 * 3 error code (error), 100 unreadable frame. pcp/pdp are systolic/diastolic (mmHg), pm the pulse.
 * resultType is the rating of the reading.
 */
public class BpData extends BaseReceiveData {

    public int type;
    public int pressure;
    public int pcp;
    public int pdp;
    public int pm;
    public int error;
    public int measureType;
    public int resultType;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPressure() {
        return pressure;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public int getPcp() {
        return pcp;
    }

    public void setPcp(int pcp) {
        this.pcp = pcp;
    }

    public int getPdp() {
        return pdp;
    }

    public void setPdp(int pdp) {
        this.pdp = pdp;
    }

    public int getPm() {
        return pm;
    }

    public void setPm(int pm) {
        this.pm = pm;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public int getMeasureType() {
        return measureType;
    }

    public void setMeasureType(int measureType) {
        this.measureType = measureType;
    }

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

}
