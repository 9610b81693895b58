/*
 * Carries thirty-one String fields, each public, each with a getter that returns it unchanged and
 * a setter that stores its argument unchanged. Nothing is parsed, checked or derived, so every
 * value stays text, including those named as times, and callers must convert it themselves. No
 * field has an initializer, so any field not yet set reads as null. Because the fields are public,
 * code can read or write them directly and bypass the accessors with the same effect.
 */
package com.welrino.health_data.net.bean;

public class HealthData {
    /**
     * Each field defaults to null, and nothing in this class ties a value field to its time field,
     * so one can be set while the other stays null.
     */
    public String bptime;
    public String bstime;
    public String bsvalue;
    public String cholesterol;
    public String choltime;
    public String ecg;
    public String ecgtime;
    public String fat;
    public String fattime;
    public String heart;
    public String hrCreateTime;
    /**
     * These three fields begin with capitals, unlike the rest. Because their first two letters are
     * uppercase, the JavaBeans rule keeps the property name derived from getLEUmv as LEUmv, so the
     * accessor-based name still matches the field name.
     */
    public String LEUmv;
    public String LEUst;
    public String LEUsv;
    public String pcp;
    public String pdp;
    public String routineUrineId;
    public String routineUrineTime;
    public String sleep;
    public String sleeptime;
    public String spo2h;
    public String spo2htime;
    public String steptime;
    public String stepvalue;
    public String tpttime;
    public String tptvalue;
    public String ua;
    public String uric;
    public String urictime;
    public String weight;
    public String weighttime;

    /**
     * Every getter returns the stored reference as is, which is null until a setter or a direct
     * assignment fills it; no default text or number is substituted.
     */
    public String getBptime() {
        return bptime;
    }

    public String getBstime() {
        return bstime;
    }

    public String getBsvalue() {
        return bsvalue;
    }

    public String getCholesterol() {
        return cholesterol;
    }

    public String getCholtime() {
        return choltime;
    }

    public String getEcg() {
        return ecg;
    }

    public String getEcgtime() {
        return ecgtime;
    }

    public String getFat() {
        return fat;
    }

    public String getFattime() {
        return fattime;
    }

    public String getHeart() {
        return heart;
    }

    public String getHrCreateTime() {
        return hrCreateTime;
    }

    /**
     * The accessor keeps the field's capitalisation after the get prefix rather than applying the
     * usual camel-case change.
     */
    public String getLEUmv() {
        return LEUmv;
    }

    public String getLEUst() {
        return LEUst;
    }

    public String getLEUsv() {
        return LEUsv;
    }

    public String getPcp() {
        return pcp;
    }

    public String getPdp() {
        return pdp;
    }

    public String getRoutineUrineId() {
        return routineUrineId;
    }

    public String getRoutineUrineTime() {
        return routineUrineTime;
    }

    public String getSleep() {
        return sleep;
    }

    public String getSleeptime() {
        return sleeptime;
    }

    public String getSpo2h() {
        return spo2h;
    }

    public String getSpo2htime() {
        return spo2htime;
    }

    public String getSteptime() {
        return steptime;
    }

    public String getStepvalue() {
        return stepvalue;
    }

    public String getTpttime() {
        return tpttime;
    }

    public String getTptvalue() {
        return tptvalue;
    }

    public String getUa() {
        return ua;
    }

    public String getUric() {
        return uric;
    }

    public String getUrictime() {
        return urictime;
    }

    public String getWeight() {
        return weight;
    }

    public String getWeighttime() {
        return weighttime;
    }

    /**
     * Every setter stores its argument as is, so null, an empty string or text with spaces is kept
     * without trimming, parsing or range checks, and a later call simply overwrites the earlier
     * value.
     */
    public void setBptime(String bptime) {
        this.bptime = bptime;
    }

    public void setBstime(String bstime) {
        this.bstime = bstime;
    }

    public void setBsvalue(String bsvalue) {
        this.bsvalue = bsvalue;
    }

    public void setCholesterol(String cholesterol) {
        this.cholesterol = cholesterol;
    }

    public void setCholtime(String choltime) {
        this.choltime = choltime;
    }

    public void setEcg(String ecg) {
        this.ecg = ecg;
    }

    public void setEcgtime(String ecgtime) {
        this.ecgtime = ecgtime;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public void setFattime(String fattime) {
        this.fattime = fattime;
    }

    public void setHeart(String heart) {
        this.heart = heart;
    }

    public void setHrCreateTime(String hrCreateTime) {
        this.hrCreateTime = hrCreateTime;
    }

    /**
     * The parameter shadows the field of the same name, so the this prefix is what makes the
     * assignment reach the field.
     */
    public void setLEUmv(String LEUmv) {
        this.LEUmv = LEUmv;
    }

    public void setLEUst(String LEUst) {
        this.LEUst = LEUst;
    }

    public void setLEUsv(String LEUsv) {
        this.LEUsv = LEUsv;
    }

    public void setPcp(String pcp) {
        this.pcp = pcp;
    }

    public void setPdp(String pdp) {
        this.pdp = pdp;
    }

    public void setRoutineUrineId(String routineUrineId) {
        this.routineUrineId = routineUrineId;
    }

    public void setRoutineUrineTime(String routineUrineTime) {
        this.routineUrineTime = routineUrineTime;
    }

    public void setSleep(String sleep) {
        this.sleep = sleep;
    }

    public void setSleeptime(String sleeptime) {
        this.sleeptime = sleeptime;
    }

    public void setSpo2h(String spo2h) {
        this.spo2h = spo2h;
    }

    public void setSpo2htime(String spo2htime) {
        this.spo2htime = spo2htime;
    }

    public void setSteptime(String steptime) {
        this.steptime = steptime;
    }

    public void setStepvalue(String stepvalue) {
        this.stepvalue = stepvalue;
    }

    public void setTpttime(String tpttime) {
        this.tpttime = tpttime;
    }

    public void setTptvalue(String tptvalue) {
        this.tptvalue = tptvalue;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setUric(String uric) {
        this.uric = uric;
    }

    public void setUrictime(String urictime) {
        this.urictime = urictime;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWeighttime(String weighttime) {
        this.weighttime = weighttime;
    }
}
