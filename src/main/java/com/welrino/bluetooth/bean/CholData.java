/*
 * Holds one cholesterol panel reading as plain public fields with matching getters and setters, so
 * callers may use either. It adds five float results, four int ratings and three error texts to
 * the state code inherited from MultiData.
 */
package com.welrino.bluetooth.bean;

/**
 * One blood lipid reading: total cholesterol, HDL, LDL, TC/HDL ratio and triglycerides, each
 * with its rating (…Type) and, when the meter could not give a value, an error text.
 */
public class CholData extends MultiData {

    /**
     * Unlike the other results, total cholesterol has neither a rating field nor an error text.
     */
    public float cholResult;
    public float cholHdlResult;
    public float cholLdlResult;
    public float tcHdlResult;
    public float trigResult;
    /**
     * HDL has a rating but no error text of its own, and ratings are 0 until set.
     */
    public int hdlType;
    public int ldlType;
    public int tcHdlType;
    public int trigType;
    /**
     * Only LDL, the TC/HDL ratio and triglycerides have an error text; these stay null until set.
     */
    public String cholLdlErrtext;
    public String tcHdlHdlErrtext;
    public String trigErrtext;
    /**
     * Kept as text, unlike the float results, so callers must parse it before doing arithmetic.
     */
    public String weight;

    public float getCholResult() {
        return cholResult;
    }

    public void setCholResult(float cholResult) {
        this.cholResult = cholResult;
    }

    public float getCholHdlResult() {
        return cholHdlResult;
    }

    public void setCholHdlResult(float cholHdlResult) {
        this.cholHdlResult = cholHdlResult;
    }

    public float getCholLdlResult() {
        return cholLdlResult;
    }

    public void setCholLdlResult(float cholLdlResult) {
        this.cholLdlResult = cholLdlResult;
    }

    public float getTcHdlResult() {
        return tcHdlResult;
    }

    public void setTcHdlResult(float tcHdlResult) {
        this.tcHdlResult = tcHdlResult;
    }

    public float getTrigResult() {
        return trigResult;
    }

    public void setTrigResult(float trigResult) {
        this.trigResult = trigResult;
    }

    public int getHdlType() {
        return hdlType;
    }

    public void setHdlType(int hdlType) {
        this.hdlType = hdlType;
    }

    public int getLdlType() {
        return ldlType;
    }

    public void setLdlType(int ldlType) {
        this.ldlType = ldlType;
    }

    public int getTcHdlType() {
        return tcHdlType;
    }

    public void setTcHdlType(int tcHdlType) {
        this.tcHdlType = tcHdlType;
    }

    public int getTrigType() {
        return trigType;
    }

    public void setTrigType(int trigType) {
        this.trigType = trigType;
    }

    public String getCholLdlErrtext() {
        return cholLdlErrtext;
    }

    public void setCholLdlErrtext(String cholLdlErrtext) {
        this.cholLdlErrtext = cholLdlErrtext;
    }

    public String getTcHdlHdlErrtext() {
        return tcHdlHdlErrtext;
    }

    public void setTcHdlHdlErrtext(String tcHdlHdlErrtext) {
        this.tcHdlHdlErrtext = tcHdlHdlErrtext;
    }

    public String getTrigErrtext() {
        return trigErrtext;
    }

    public void setTrigErrtext(String trigErrtext) {
        this.trigErrtext = trigErrtext;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

}
