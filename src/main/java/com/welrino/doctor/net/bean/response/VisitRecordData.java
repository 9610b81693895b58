/*
 * Holds one record's values as 82 public String fields, each with a plain getter and setter, and
 * adds nothing to what it inherits from BaseData. No method computes, checks or converts anything.
 * A value written through a setter or straight into the public field is the same value later read
 * back through the getter or the field. All values, including sizes, dates and scores, are kept as
 * text. Any parsing, formatting or range check has to be done by the code that fills or reads the
 * object.
 */
package com.welrino.doctor.net.bean.response;

import java.io.Serializable;

/**
 * 问诊记录详情
 */
public class VisitRecordData extends BaseData implements Serializable {

    /**
     * Every field starts as null and stays null until something assigns it. Because the class is
     * Serializable and declares no serialVersionUID, Java derives one from the class's structure.
     * Adding, removing or renaming a field therefore changes that identifier, and instances
     * serialized before the change will no longer deserialize.
     */
    public String healthScore;
    /**
     * Numeric-looking values such as this one are plain Strings, so nothing here rejects "abc" or
     * an empty value. A caller that does arithmetic must parse the text itself. For example,
     * Double.parseDouble("72.5") gives 72.5, while Double.parseDouble("abc") throws
     * NumberFormatException and null throws NullPointerException.
     */
    public String weight;
    public String ldl;
    public String ua;
    /**
     * This field belongs to a three-field family that shares one prefix with the suffixes
     * MeasuredValue, State and ShowValue. The same pattern holds for fourteen prefixes in this
     * class: kET, sG, pH, gLU, bIL, vC, cRE, lEU, pRO, cA, nIT, mA, bLD and uBG. The three members
     * of a family are independent fields, and the class never keeps them consistent with each
     * other.
     */
    public String kETMeasuredValue;
    public String kETState;
    public String bmi;
    public String bloodOxygenPm;
    public String sGMeasuredValue;
    public String physicalAge;
    public String pHState;
    public String gLUState;
    public String bmr;
    /**
     * The family members are declared in no fixed order, so the other two bIL fields appear
     * further down. Search by prefix rather than by position when editing a family.
     */
    public String bILShowValue;
    public String vCMeasuredValue;
    public String bILState;
    public String cREMeasuredValue;
    public String sportsSituation;
    public String lEUShowValue;
    public String vCState;
    public String vision;
    /**
     * This time value is kept as raw text, so the class neither parses it nor checks its format.
     * Two such strings only sort chronologically if every producer uses the same fixed-width
     * layout.
     */
    public String createTime;
    public String muscle;
    public String bloodOxygen;
    public String gLUMeasuredValue;
    public String fat;
    public String bds;
    public String vCShowValue;
    public String lEUState;
    public String skeleton;
    public String height;
    public String pROShowValue;
    public String compliance;
    public String cAState;
    public String nITMeasuredValue;
    /**
     * Like createTime, these date fields are plain Strings, and no relation between calendarDate
     * and nextDate is enforced. For example, a nextDate earlier than calendarDate is stored
     * without complaint.
     */
    public String calendarDate;
    public String address;
    public String mAShowValue;
    public String pi;
    public String tc;
    public String sGShowValue;
    public String pm;
    public String name;
    public String mentality;
    public String bLDMeasuredValue;
    public String moisture;
    public String nextDate;
    public String pcp;
    public String pdp;
    public String gLUShowValue;
    public String pROMeasuredValue;
    public String mAMeasuredValue;
    public String etg;
    public String protein;
    public String bLDState;
    public String bILMeasuredValue;
    public String cAShowValue;
    public String lEUMeasuredValue;
    public String rests;
    public String healthAssessment;
    public String pROState;
    public String symptom;
    /**
     * Although it is named as an id, this is stored as text like every other field. No numeric
     * conversion happens here, so "007" and "7" remain distinct values.
     */
    public String calendarRecordId;
    public String kETShowValue;
    public String pHMeasuredValue;
    public String cREState;
    public String visceralFat;
    public String guidance;
    public String cAMeasuredValue;
    public String hdl;
    public String uBGMeasuredValue;
    public String cREShowValue;
    public String uBGShowValue;
    public String apoplexy;
    public String bLDShowValue;
    public String mAState;
    public String nITState;
    public String uBGState;
    public String pHShowValue;
    public String sGState;
    public String trig;
    /**
     * Each of the 82 fields above has exactly one getter and one setter below. A new field needs
     * both so that accessor-based and field-based readers see the same set of values.
     */
    public String nITShowValue;


    /**
     * Each getter returns its field unchanged, with no default substitution. An unset field yields
     * null, and callers that display or parse the value must handle that case.
     */
    public String getHealthScore() {
        return healthScore;
    }

    public String getWeight() {
        return weight;
    }

    public String getLdl() {
        return ldl;
    }

    public String getUa() {
        return ua;
    }

    /**
     * Accessors for the prefixed fields keep the field's lowercase first letter after get or set.
     * JavaBeans introspection turns getkETMeasuredValue back into the property name
     * kETMeasuredValue. A name such as getKETMeasuredValue would instead yield KETMeasuredValue,
     * because decapitalizing leaves a name unchanged when its first two letters are both
     * upper-case. Keep this spelling when adding accessors for these families.
     */
    public String getkETMeasuredValue() { return kETMeasuredValue; }

    public String getkETState() {
        return kETState;
    }

    public String getBmi() {
        return bmi;
    }

    public String getBloodOxygenPm() {
        return bloodOxygenPm;
    }

    public String getsGMeasuredValue() { return sGMeasuredValue; }

    public String getPhysicalAge() {
        return physicalAge;
    }

    public String getpHState() {
        return pHState;
    }

    public String getgLUState() {
        return gLUState;
    }

    public String getBmr() {
        return bmr;
    }

    /**
     * The getter list mostly follows the field order, but getbILShowValue sits here after getBmr,
     * while its setter is the last method in the class. Look up accessors by name, not by
     * position.
     */
    public String getbILShowValue() { return bILShowValue; }

    public String getvCMeasuredValue() { return vCMeasuredValue; }

    public String getbILState() {
        return bILState;
    }

    public String getcREMeasuredValue() {
        return cREMeasuredValue;
    }

    public String getSportsSituation() {
        return sportsSituation;
    }

    public String getlEUShowValue() {
        return lEUShowValue;
    }

    public String getvCState() {
        return vCState;
    }

    public String getVision() {
        return vision;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMuscle() {
        return muscle;
    }

    public String getBloodOxygen() {
        return bloodOxygen;
    }

    /**
     * Only the lowercase g after get differs from ordinary camel case here, following the same
     * rule as getkETMeasuredValue, so the derived property name matches the field gLUMeasuredValue
     * exactly.
     */
    public String getgLUMeasuredValue() {
        return gLUMeasuredValue;
    }

    public String getFat() {
        return fat;
    }

    public String getBds() {
        return bds;
    }

    public String getvCShowValue() {
        return vCShowValue;
    }

    public String getlEUState() {
        return lEUState;
    }

    public String getSkeleton() {
        return skeleton;
    }

    public String getHeight() {
        return height;
    }

    public String getpROShowValue() {
        return pROShowValue;
    }

    public String getCompliance() {
        return compliance;
    }

    public String getcAState() {
        return cAState;
    }

    public String getnITMeasuredValue() {
        return nITMeasuredValue;
    }

    public String getCalendarDate() {
        return calendarDate;
    }

    public String getAddress() {
        return address;
    }

    public String getmAShowValue() {
        return mAShowValue;
    }

    public String getPi() {
        return pi;
    }

    public String getTc() {
        return tc;
    }

    public String getsGShowValue() {
        return sGShowValue;
    }

    public String getPm() {
        return pm;
    }

    /**
     * Returns whatever text was last stored, with no trimming or formatting. For example, after
     * setName(" A ") this returns " A " with both spaces kept.
     */
    public String getName() {
        return name;
    }

    public String getMentality() {
        return mentality;
    }

    public String getbLDMeasuredValue() {
        return bLDMeasuredValue;
    }

    public String getMoisture() {
        return moisture;
    }

    public String getNextDate() {
        return nextDate;
    }

    public String getPcp() {
        return pcp;
    }

    public String getPdp() {
        return pdp;
    }

    public String getgLUShowValue() {
        return gLUShowValue;
    }

    public String getpROMeasuredValue() {
        return pROMeasuredValue;
    }

    public String getmAMeasuredValue() {
        return mAMeasuredValue;
    }

    public String getEtg() {
        return etg;
    }

    public String getProtein() {
        return protein;
    }

    public String getbLDState() {
        return bLDState;
    }

    public String getbILMeasuredValue() {
        return bILMeasuredValue;
    }

    public String getcAShowValue() {
        return cAShowValue;
    }

    public String getlEUMeasuredValue() {
        return lEUMeasuredValue;
    }

    public String getRests() {
        return rests;
    }

    public String getHealthAssessment() {
        return healthAssessment;
    }

    public String getpROState() {
        return pROState;
    }

    public String getSymptom() {
        return symptom;
    }

    /**
     * The id comes back as the exact String that was stored, so comparisons between records must
     * use equals rather than ==. Two equal ids read from different sources are usually distinct
     * String objects.
     */
    public String getCalendarRecordId() {
        return calendarRecordId;
    }

    public String getkETShowValue() {
        return kETShowValue;
    }

    public String getpHMeasuredValue() {
        return pHMeasuredValue;
    }

    public String getcREState() {
        return cREState;
    }

    public String getVisceralFat() {
        return visceralFat;
    }

    public String getGuidance() {
        return guidance;
    }

    public String getcAMeasuredValue() {
        return cAMeasuredValue;
    }

    public String getHdl() {
        return hdl;
    }

    public String getuBGMeasuredValue() {
        return uBGMeasuredValue;
    }

    public String getcREShowValue() {
        return cREShowValue;
    }

    public String getuBGShowValue() {
        return uBGShowValue;
    }

    public String getApoplexy() {
        return apoplexy;
    }

    public String getbLDShowValue() {
        return bLDShowValue;
    }

    public String getmAState() {
        return mAState;
    }

    public String getnITState() {
        return nITState;
    }

    public String getuBGState() {
        return uBGState;
    }

    public String getpHShowValue() {
        return pHShowValue;
    }

    public String getsGState() {
        return sGState;
    }

    public String getTrig() {
        return trig;
    }

    public String getnITShowValue() {
        return nITShowValue;
    }



    /**
     * Each setter assigns the argument to its field with no validation, trimming or null check.
     * Calling the setter has the same effect as writing the public field directly, and a later
     * call simply replaces the earlier value.
     */
    public void setHealthScore(String healthScore) {
        this.healthScore = healthScore;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setLdl(String ldl) {
        this.ldl = ldl;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    /**
     * Several setters are written on one line, but they behave exactly like the multi-line ones.
     * Each one stores the String reference it receives. Because Strings are immutable, the caller
     * cannot change the stored value afterwards.
     */
    public void setkETMeasuredValue(String kETMeasuredValue) { this.kETMeasuredValue = kETMeasuredValue; }

    public void setkETState(String kETState) {
        this.kETState = kETState;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public void setBloodOxygenPm(String bloodOxygenPm) {
        this.bloodOxygenPm = bloodOxygenPm;
    }

    public void setsGMeasuredValue(String sGMeasuredValue) { this.sGMeasuredValue = sGMeasuredValue; }

    public void setPhysicalAge(String physicalAge) {
        this.physicalAge = physicalAge;
    }

    public void setpHState(String pHState) {
        this.pHState = pHState;
    }

    public void setgLUState(String gLUState) {
        this.gLUState = gLUState;
    }

    public void setBmr(String bmr) {
        this.bmr = bmr;
    }

    public void setvCMeasuredValue(String vCMeasuredValue) { this.vCMeasuredValue = vCMeasuredValue; }

    public void setbILState(String bILState) {
        this.bILState = bILState;
    }

    public void setcREMeasuredValue(String cREMeasuredValue) {
        this.cREMeasuredValue = cREMeasuredValue;
    }

    public void setSportsSituation(String sportsSituation) {
        this.sportsSituation = sportsSituation;
    }

    public void setlEUShowValue(String lEUShowValue) {
        this.lEUShowValue = lEUShowValue;
    }

    public void setvCState(String vCState) {
        this.vCState = vCState;
    }

    public void setVision(String vision) {
        this.vision = vision;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMuscle(String muscle) {
        this.muscle = muscle;
    }

    public void setBloodOxygen(String bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public void setgLUMeasuredValue(String gLUMeasuredValue) { this.gLUMeasuredValue = gLUMeasuredValue; }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public void setBds(String bds) {
        this.bds = bds;
    }

    public void setvCShowValue(String vCShowValue) {
        this.vCShowValue = vCShowValue;
    }

    public void setlEUState(String lEUState) {
        this.lEUState = lEUState;
    }

    public void setSkeleton(String skeleton) {
        this.skeleton = skeleton;
    }

    /**
     * Passing null clears the value, and getHeight then returns null again. For example,
     * setHeight("172") followed by setHeight(null) leaves no height recorded.
     */
    public void setHeight(String height) {
        this.height = height;
    }

    public void setpROShowValue(String pROShowValue) {
        this.pROShowValue = pROShowValue;
    }

    public void setCompliance(String compliance) {
        this.compliance = compliance;
    }

    public void setcAState(String cAState) {
        this.cAState = cAState;
    }

    public void setnITMeasuredValue(String nITMeasuredValue) { this.nITMeasuredValue = nITMeasuredValue; }

    public void setCalendarDate(String calendarDate) {
        this.calendarDate = calendarDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setmAShowValue(String mAShowValue) {
        this.mAShowValue = mAShowValue;
    }

    public void setPi(String pi) {
        this.pi = pi;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    public void setsGShowValue(String sGShowValue) {
        this.sGShowValue = sGShowValue;
    }

    public void setPm(String pm) {
        this.pm = pm;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMentality(String mentality) {
        this.mentality = mentality;
    }

    public void setbLDMeasuredValue(String bLDMeasuredValue) { this.bLDMeasuredValue = bLDMeasuredValue; }

    public void setMoisture(String moisture) {
        this.moisture = moisture;
    }

    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }

    public void setPcp(String pcp) {
        this.pcp = pcp;
    }

    public void setPdp(String pdp) {
        this.pdp = pdp;
    }

    public void setgLUShowValue(String gLUShowValue) {
        this.gLUShowValue = gLUShowValue;
    }

    public void setpROMeasuredValue(String pROMeasuredValue) { this.pROMeasuredValue = pROMeasuredValue; }

    public void setmAMeasuredValue(String mAMeasuredValue) { this.mAMeasuredValue = mAMeasuredValue; }

    public void setEtg(String etg) {
        this.etg = etg;
    }

    public void setProtein(String protein) {
        this.protein = protein;
    }

    public void setbLDState(String bLDState) {
        this.bLDState = bLDState;
    }

    public void setbILMeasuredValue(String bILMeasuredValue) { this.bILMeasuredValue = bILMeasuredValue; }

    public void setcAShowValue(String cAShowValue) {
        this.cAShowValue = cAShowValue;
    }

    public void setlEUMeasuredValue(String lEUMeasuredValue) { this.lEUMeasuredValue = lEUMeasuredValue; }

    public void setRests(String rests) {
        this.rests = rests;
    }

    public void setHealthAssessment(String healthAssessment) {
        this.healthAssessment = healthAssessment;
    }

    public void setpROState(String pROState) {
        this.pROState = pROState;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    /**
     * Replaces the stored id outright, with no check that it differs from the previous one or is
     * unique among records. Duplicates are accepted without complaint.
     */
    public void setCalendarRecordId(String calendarRecordId) {
        this.calendarRecordId = calendarRecordId;
    }

    public void setkETShowValue(String kETShowValue) {
        this.kETShowValue = kETShowValue;
    }

    public void setpHMeasuredValue(String pHMeasuredValue) { this.pHMeasuredValue = pHMeasuredValue; }

    public void setcREState(String cREState) {
        this.cREState = cREState;
    }

    public void setVisceralFat(String visceralFat) {
        this.visceralFat = visceralFat;
    }

    public void setGuidance(String guidance) {
        this.guidance = guidance;
    }

    public void setcAMeasuredValue(String cAMeasuredValue) {
        this.cAMeasuredValue = cAMeasuredValue;
    }

    public void setHdl(String hdl) {
        this.hdl = hdl;
    }

    public void setuBGMeasuredValue(String uBGMeasuredValue) { this.uBGMeasuredValue = uBGMeasuredValue; }

    public void setcREShowValue(String cREShowValue) {
        this.cREShowValue = cREShowValue;
    }

    public void setuBGShowValue(String uBGShowValue) {
        this.uBGShowValue = uBGShowValue;
    }

    public void setApoplexy(String apoplexy) {
        this.apoplexy = apoplexy;
    }

    public void setbLDShowValue(String bLDShowValue) {
        this.bLDShowValue = bLDShowValue;
    }

    public void setmAState(String mAState) {
        this.mAState = mAState;
    }

    public void setnITState(String nITState) {
        this.nITState = nITState;
    }

    public void setuBGState(String uBGState) {
        this.uBGState = uBGState;
    }

    public void setpHShowValue(String pHShowValue) {
        this.pHShowValue = pHShowValue;
    }

    public void setsGState(String sGState) {
        this.sGState = sGState;
    }

    public void setTrig(String trig) {
        this.trig = trig;
    }

    public void setnITShowValue(String nITShowValue) {
        this.nITShowValue = nITShowValue;
    }

    /**
     * This is the setter for bILShowValue. It sits after all the other setters instead of beside
     * setbILState, but it writes the same field that getbILShowValue reads.
     */
    public void setbILShowValue(String bILShowValue) {
        this.bILShowValue = bILShowValue;
    }
}
