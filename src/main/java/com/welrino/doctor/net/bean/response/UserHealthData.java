/*
 * Holds one health-examination record as plain state: body-composition readings, blood lipids,
 * blood oxygen and uric acid, a run of urine-test items each stored as a measured value, a display
 * value and a state, and counters and times for checks. Every field is public and has a matching
 * getter and setter that only read or write it, so direct field access and the accessors behave
 * the same. Every value except age is kept as a String, so no parsing, unit or range check happens
 * here, and callers that need numbers must convert them and handle null or malformed text
 * themselves. Instances are Serializable and are carried inside UserHealthDetailResponse as a
 * single record and inside UserHealthResponse as a list.
 */
package com.welrino.doctor.net.bean.response;

import java.io.Serializable;

/**
 * 用户健康信息
 */

public class UserHealthData extends BaseData implements Serializable {
    /**
     * Identifier of the examination record, stored as-is and never checked for null or blank, so
     * code that looks records up by it must guard against both. The class declares no
     * serialVersionUID, so Java derives one from the class shape, and adding, removing or retyping
     * any field here makes earlier serialized instances fail to deserialize with
     * InvalidClassException.
     */
    public String healthExaminationId;
    //姓名
    public String name;
    //年龄
    public int age;
    //身高
    public String height;
    //体重
    public String weight;
    //体脂肪
    public String fat;
    //水分
    public String moisture;
    //肌肉
    public String muscle;
    //内脏脂肪
    public String visceralFat;
    // 骨骼
    public String skeleton;
    //蛋白质
    public String protein;
    //Bmr
    public String bmr;
    /**
     * Kept under its short name as text like its neighbours; nothing here gives it a unit, format
     * or allowed range.
     */
    public String bds;
    //生理年龄
    public String physicalAge;
    /**
     * Stored unparsed like the other readings, so an absent value stays null rather than
     * defaulting to zero.
     */
    public String pdp;
    public String pm;
    //身体得分  健康得分
    public String healthScore;
    //总胆固醇
    public String tc;
    //甘油三酯
    public String trig;
    //高密度脂蛋白
    public String hdl;
    //低密度脂蛋白
    public String ldl;
    //脑卒
    public String apoplexy;
    /**
     * Another short-named reading held as raw text; its getter and setter only copy the reference.
     */
    public String pcp;
    public String etg;
    // 血氧
    public String bloodOxygen;
    // 尿酸
    public String ua;
    //血氧脉率
    public String bloodOxygenPm;

    /**
     * Last of the single-value readings. The fields after it come in groups of three per
     * urine-test item, and nothing links the three, so a caller that updates a measured value must
     * also update the matching display value and state or they will disagree.
     */
    public String pi;

    //测量值
    public String bILMeasuredValue;
    //显示值
    public String bILShowValue;
    //状态
    public String bILState;
    //测量值
    public String bLDMeasuredValue;
    //显示值
    public String bLDShowValue;
    //状态
    public String bLDState;
    //测量值
    public String cAMeasuredValue;
    //显示值
    public String cAShowValue;
    //状态
    public String cAState;
    //测量值
    public String cREMeasuredValue;
    //显示值
    public String cREShowValue;
    //状态
    public String cREState;
    //测量值
    public String gLUMeasuredValue;
    //显示值
    public String gLUShowValue;
    //状态
    public String gLUState;
    //测量值
    public String kETMeasuredValue;
    //显示值
    public String kETShowValue;
    //状态
    public String kETState;
    //测量值
    public String lEUMeasuredValue;
    //显示值
    public String lEUShowValue;
    //状态
    public String lEUState;
    //测量值
    public String mAMeasuredValue;
    //显示值
    public String mAShowValue;
    //状态
    public String mAState;
    //测量值
    public String nITMeasuredValue;
    //显示值
    public String nITShowValue;
    //状态
    public String nITState;
    //测量值
    public String pHMeasuredValue;
    //显示值
    public String pHShowValue;
    //状态
    public String pHState;
    //测量值
    public String pROMeasuredValue;
    //显示值
    public String pROShowValue;
    //状态
    public String pROState;
    //测量值
    public String sGMeasuredValue;
    //显示值
    public String sGShowValue;
    //状态
    public String sGState;
    //测量值
    public String uBGMeasuredValue;
    //显示值
    public String uBGShowValue;
    //状态
    public String uBGState;
    //测量值
    public String vCMeasuredValue;
    //显示值
    public String vCShowValue;
    //状态
    public String vCState;

    //其他
    public String other;
    /**
     * Count fields from here on are Strings, not ints, so a null or empty count stays as-is rather
     * than becoming 0, and nothing here checks that normalNum plus abnormalNum equals checkNum.
     * Convert with Integer.parseInt only after a null and blank check, since parseInt(null) and
     * parseInt("") both throw NumberFormatException.
     */
    public String anotherNum;
    //检查次数
    public String checkNum;
    //正常次数
    public String normalNum;
    //不正常次数
    public String abnormalNum;
    //检查时间
    public String checkTime;
    //时间间隔
    public String interval;
    //建议检查时间
    public String suggestTime;
    //检查时间类型
    public String timeType;

    /**
     * Accessors from here on return the field unchanged, including null when it was never set;
     * they do no formatting or defaulting.
     */
    public String getAbnormalNum() {
        return abnormalNum;
    }

    /**
     * Unlike every other getter this returns a primitive int, so a record whose age was never set
     * reports 0, which cannot be told apart from a real age of zero.
     */
    public int getAge() {
        return age;
    }

    public String getAnotherNum() {
        return anotherNum;
    }

    public String getApoplexy() {
        return apoplexy;
    }

    public String getBds() {
        return bds;
    }

    public String getBloodOxygen() {
        return bloodOxygen;
    }

    public String getBloodOxygenPm() {
        return bloodOxygenPm;
    }

    public String getBmr() {
        return bmr;
    }

    public String getCheckNum() {
        return checkNum;
    }

    /**
     * Times are Strings with no format fixed here, so sorting records by checkTime compares text,
     * which matches time order only if every value uses the same zero-padded layout.
     */
    public String getCheckTime() {
        return checkTime;
    }

    public String getEtg() {
        return etg;
    }

    public String getFat() {
        return fat;
    }

    public String getHdl() {
        return hdl;
    }

    /**
     * Returns the record identifier as stored, possibly null, since no constructor or setter here
     * requires it.
     */
    public String getHealthExaminationId() {
        return healthExaminationId;
    }

    public String getHealthScore() {
        return healthScore;
    }

    public String getHeight() {
        return height;
    }

    /**
     * interval, suggestTime and timeType are three separate strings; nothing here computes
     * suggestTime from checkTime and interval.
     */
    public String getInterval() {
        return interval;
    }

    public String getLdl() {
        return ldl;
    }

    public String getMoisture() {
        return moisture;
    }

    public String getMuscle() {
        return muscle;
    }

    public String getName() {
        return name;
    }

    public String getNormalNum() {
        return normalNum;
    }

    public String getOther() {
        return other;
    }

    public String getPcp() {
        return pcp;
    }

    public String getPdp() {
        return pdp;
    }

    public String getPhysicalAge() {
        return physicalAge;
    }

    public String getPi() {
        return pi;
    }

    public String getPm() {
        return pm;
    }

    public String getProtein() {
        return protein;
    }

    public String getSkeleton() {
        return skeleton;
    }

    public String getSuggestTime() {
        return suggestTime;
    }

    public String getTc() {
        return tc;
    }

    public String getTimeType() {
        return timeType;
    }

    public String getTrig() {
        return trig;
    }

    public String getUa() {
        return ua;
    }

    public String getVisceralFat() {
        return visceralFat;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * The lowercase letter after get lines up with the field name: JavaBeans introspection strips
     * get and, because the first remaining character is already lowercase, keeps bILMeasuredValue
     * unchanged, so the property name equals the field name. Renaming to getBILMeasuredValue would
     * yield the property BILMeasuredValue instead.
     */
    public String getbILMeasuredValue() {
        return bILMeasuredValue;
    }

    public String getbILShowValue() {
        return bILShowValue;
    }

    /**
     * The state is a separate String from the measured and display values; this getter does not
     * derive it from them.
     */
    public String getbILState() {
        return bILState;
    }

    public String getbLDMeasuredValue() {
        return bLDMeasuredValue;
    }

    public String getbLDShowValue() {
        return bLDShowValue;
    }

    public String getbLDState() {
        return bLDState;
    }

    public String getcAMeasuredValue() {
        return cAMeasuredValue;
    }

    public String getcAShowValue() {
        return cAShowValue;
    }

    public String getcAState() {
        return cAState;
    }

    public String getcREMeasuredValue() {
        return cREMeasuredValue;
    }

    public String getcREShowValue() {
        return cREShowValue;
    }

    public String getcREState() {
        return cREState;
    }

    public String getgLUMeasuredValue() {
        return gLUMeasuredValue;
    }

    public String getgLUShowValue() {
        return gLUShowValue;
    }

    public String getgLUState() {
        return gLUState;
    }

    public String getkETMeasuredValue() {
        return kETMeasuredValue;
    }

    public String getkETShowValue() {
        return kETShowValue;
    }

    public String getkETState() {
        return kETState;
    }

    public String getlEUMeasuredValue() {
        return lEUMeasuredValue;
    }

    public String getlEUShowValue() {
        return lEUShowValue;
    }

    public String getlEUState() {
        return lEUState;
    }

    public String getmAMeasuredValue() {
        return mAMeasuredValue;
    }

    public String getmAShowValue() {
        return mAShowValue;
    }

    public String getmAState() {
        return mAState;
    }

    public String getnITMeasuredValue() {
        return nITMeasuredValue;
    }

    public String getnITShowValue() {
        return nITShowValue;
    }

    public String getnITState() {
        return nITState;
    }

    public String getpHMeasuredValue() {
        return pHMeasuredValue;
    }

    public String getpHShowValue() {
        return pHShowValue;
    }

    public String getpHState() {
        return pHState;
    }

    public String getpROMeasuredValue() {
        return pROMeasuredValue;
    }

    public String getpROShowValue() {
        return pROShowValue;
    }

    public String getpROState() {
        return pROState;
    }

    public String getsGMeasuredValue() {
        return sGMeasuredValue;
    }

    public String getsGShowValue() {
        return sGShowValue;
    }

    public String getsGState() {
        return sGState;
    }

    public String getuBGMeasuredValue() {
        return uBGMeasuredValue;
    }

    public String getuBGShowValue() {
        return uBGShowValue;
    }

    public String getuBGState() {
        return uBGState;
    }

    public String getvCMeasuredValue() {
        return vCMeasuredValue;
    }

    public String getvCShowValue() {
        return vCShowValue;
    }

    public String getvCState() {
        return vCState;
    }

    /**
     * Setters from here on store the argument reference directly, with no null check, trimming or
     * validation, so passing null clears the value.
     */
    public void setAbnormalNum(String abnormalNum) {
        this.abnormalNum = abnormalNum;
    }

    /**
     * Any int is accepted, including negatives; nothing here bounds age.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public void setAnotherNum(String anotherNum) {
        this.anotherNum = anotherNum;
    }

    public void setApoplexy(String apoplexy) {
        this.apoplexy = apoplexy;
    }

    public void setBds(String bds) {
        this.bds = bds;
    }

    public void setBloodOxygen(String bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public void setBloodOxygenPm(String bloodOxygenPm) {
        this.bloodOxygenPm = bloodOxygenPm;
    }

    public void setBmr(String bmr) {
        this.bmr = bmr;
    }

    public void setCheckNum(String checkNum) {
        this.checkNum = checkNum;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setEtg(String etg) {
        this.etg = etg;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public void setHdl(String hdl) {
        this.hdl = hdl;
    }

    public void setHealthExaminationId(String healthExaminationId) {
        this.healthExaminationId = healthExaminationId;
    }

    public void setHealthScore(String healthScore) {
        this.healthScore = healthScore;
    }

    /**
     * Takes the height as text, so a caller holding a number must format it, and that exact text
     * is what getHeight later returns.
     */
    public void setHeight(String height) {
        this.height = height;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public void setLdl(String ldl) {
        this.ldl = ldl;
    }

    public void setMoisture(String moisture) {
        this.moisture = moisture;
    }

    public void setMuscle(String muscle) {
        this.muscle = muscle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNormalNum(String normalNum) {
        this.normalNum = normalNum;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setPcp(String pcp) {
        this.pcp = pcp;
    }

    public void setPdp(String pdp) {
        this.pdp = pdp;
    }

    public void setPhysicalAge(String physicalAge) {
        this.physicalAge = physicalAge;
    }

    public void setPi(String pi) {
        this.pi = pi;
    }

    public void setPm(String pm) {
        this.pm = pm;
    }

    public void setProtein(String protein) {
        this.protein = protein;
    }

    public void setSkeleton(String skeleton) {
        this.skeleton = skeleton;
    }

    public void setSuggestTime(String suggestTime) {
        this.suggestTime = suggestTime;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public void setTrig(String trig) {
        this.trig = trig;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setVisceralFat(String visceralFat) {
        this.visceralFat = visceralFat;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Sets only the measured value. setbILShowValue and setbILState must be called too when
     * replacing a whole reading, in any order, since none of the three reads the others.
     */
    public void setbILMeasuredValue(String bILMeasuredValue) {
        this.bILMeasuredValue = bILMeasuredValue;
    }

    public void setbILShowValue(String bILShowValue) {
        this.bILShowValue = bILShowValue;
    }

    public void setbILState(String bILState) {
        this.bILState = bILState;
    }

    public void setbLDMeasuredValue(String bLDMeasuredValue) {
        this.bLDMeasuredValue = bLDMeasuredValue;
    }

    public void setbLDShowValue(String bLDShowValue) {
        this.bLDShowValue = bLDShowValue;
    }

    public void setbLDState(String bLDState) {
        this.bLDState = bLDState;
    }

    public void setcAMeasuredValue(String cAMeasuredValue) {
        this.cAMeasuredValue = cAMeasuredValue;
    }

    public void setcAShowValue(String cAShowValue) {
        this.cAShowValue = cAShowValue;
    }

    public void setcAState(String cAState) {
        this.cAState = cAState;
    }

    public void setcREMeasuredValue(String cREMeasuredValue) {
        this.cREMeasuredValue = cREMeasuredValue;
    }

    public void setcREShowValue(String cREShowValue) {
        this.cREShowValue = cREShowValue;
    }

    public void setcREState(String cREState) {
        this.cREState = cREState;
    }

    public void setgLUMeasuredValue(String gLUMeasuredValue) {
        this.gLUMeasuredValue = gLUMeasuredValue;
    }

    public void setgLUShowValue(String gLUShowValue) {
        this.gLUShowValue = gLUShowValue;
    }

    public void setgLUState(String gLUState) {
        this.gLUState = gLUState;
    }

    public void setkETMeasuredValue(String kETMeasuredValue) {
        this.kETMeasuredValue = kETMeasuredValue;
    }

    public void setkETShowValue(String kETShowValue) {
        this.kETShowValue = kETShowValue;
    }

    public void setkETState(String kETState) {
        this.kETState = kETState;
    }

    public void setlEUMeasuredValue(String lEUMeasuredValue) {
        this.lEUMeasuredValue = lEUMeasuredValue;
    }

    public void setlEUShowValue(String lEUShowValue) {
        this.lEUShowValue = lEUShowValue;
    }

    public void setlEUState(String lEUState) {
        this.lEUState = lEUState;
    }

    public void setmAMeasuredValue(String mAMeasuredValue) {
        this.mAMeasuredValue = mAMeasuredValue;
    }

    public void setmAShowValue(String mAShowValue) {
        this.mAShowValue = mAShowValue;
    }

    public void setmAState(String mAState) {
        this.mAState = mAState;
    }

    public void setnITMeasuredValue(String nITMeasuredValue) {
        this.nITMeasuredValue = nITMeasuredValue;
    }

    public void setnITShowValue(String nITShowValue) {
        this.nITShowValue = nITShowValue;
    }

    public void setnITState(String nITState) {
        this.nITState = nITState;
    }

    /**
     * As with the other items, the text is kept verbatim, so a value written as 7.0 is not
     * normalised to 7.
     */
    public void setpHMeasuredValue(String pHMeasuredValue) {
        this.pHMeasuredValue = pHMeasuredValue;
    }

    public void setpHShowValue(String pHShowValue) {
        this.pHShowValue = pHShowValue;
    }

    public void setpHState(String pHState) {
        this.pHState = pHState;
    }

    public void setpROMeasuredValue(String pROMeasuredValue) {
        this.pROMeasuredValue = pROMeasuredValue;
    }

    public void setpROShowValue(String pROShowValue) {
        this.pROShowValue = pROShowValue;
    }

    public void setpROState(String pROState) {
        this.pROState = pROState;
    }

    public void setsGMeasuredValue(String sGMeasuredValue) {
        this.sGMeasuredValue = sGMeasuredValue;
    }

    public void setsGShowValue(String sGShowValue) {
        this.sGShowValue = sGShowValue;
    }

    public void setsGState(String sGState) {
        this.sGState = sGState;
    }

    public void setuBGMeasuredValue(String uBGMeasuredValue) {
        this.uBGMeasuredValue = uBGMeasuredValue;
    }

    public void setuBGShowValue(String uBGShowValue) {
        this.uBGShowValue = uBGShowValue;
    }

    public void setuBGState(String uBGState) {
        this.uBGState = uBGState;
    }

    public void setvCMeasuredValue(String vCMeasuredValue) {
        this.vCMeasuredValue = vCMeasuredValue;
    }

    public void setvCShowValue(String vCShowValue) {
        this.vCShowValue = vCShowValue;
    }

    /**
     * Last of the setters; like the rest it returns void rather than this, so calls cannot be
     * chained.
     */
    public void setvCState(String vCState) {
        this.vCState = vCState;
    }
}
