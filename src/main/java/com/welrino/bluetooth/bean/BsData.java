package com.welrino.bluetooth.bean;

/**
 * One blood sugar reading in mmol/L (bsResult). timeType is the meal time it was taken at;
 * resultType the rating.
 */
public class BsData extends MultiData {

    public float bsResult;
    public int timeType;
    public int resultType;

    public float getBsResult() {
        return bsResult;
    }

    public void setBsResult(float bsResult) {
        this.bsResult = bsResult;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

}
