package com.welrino.bluetooth.bean;

/**
 * One uric acid reading (uaResult); uaOtherResult is the value in the other unit. resultType is
 * the rating, sex the sex it was rated for.
 */
public class UaData extends MultiData {

    public float uaResult;
    public float uaOtherResult;
    public int resultType;
    public int sex;

    public float getUaResult() {
        return uaResult;
    }

    public void setUaResult(float uaResult) {
        this.uaResult = uaResult;
    }

    public float getUaOtherResult() {
        return uaOtherResult;
    }

    public void setUaOtherResult(float uaOtherResult) {
        this.uaOtherResult = uaOtherResult;
    }

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

}
