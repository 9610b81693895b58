/*
 * Holds one set of device warning and contact settings as 65 public String fields, with
 * XML-mapping annotations from the project's network layer. No member converts, validates or
 * relates values: thresholds, switches, phone numbers and times all stay as raw text, and every
 * field is null until something assigns it. Each field has one getter and one setter with no side
 * effects, so writing the public field directly and calling the setter have the same effect. Only
 * dataUploadSw carries an alias annotation. WarningSetResponse embeds one instance of this class
 * as its nested settings block.
 */
package com.welrino.device.net.bean;

import com.welrino.utils.net.xml.annotation.XmlElement;

public class WarningSetData
{
    /**
     * doctortel : 医生电话
     * familytel : 家属电话1
     * friendtel : 好友电话1
     * bpuploadsw : 数据上传开关
     * messagesw : 血压短信开关
     * maxpcp : 血压收缩压上限
     * minpcp : 血压收缩压下限
     * maxpdp : 血压舒张压上限
     * minpdp : 血压舒张压下限
     * pbgMaxBds : 空腹血糖最大值
     * pbgMinBds : 空腹血糖最小值
     * acMaxBds : 餐后血糖最大值
     * acMinBds : 餐后血糖最小值
     * qnMaxBds : 一般血糖最大值
     * qnMinBds : 一般血糖最小值
     * morningMaxBds : 晨起血糖最大值
     * morningMinBds : 晨起血糖最小值
     * maxWeight : 体重最大值
     * minWeight : 体重最小值
     * fatMax : 体脂率最大值
     * fatMin : 体脂率最小值
     * moiMax : 水份最大值
     * moiMin : 水份最小值
     * vFatMax : 内脏脂肪最大值
     * vFatMin : 内脏脂肪最小值
     * muscleVal : 肌肉量参考值
     * muscleGap : 肌肉量参考范围
     * bmiMax : bmi最大值
     * bmiMin : bmi最小值
     * bmrVal : 基础代谢参考值
     * skeVal : 骨量参考值
     * maxTc : 总胆固醇最大值
     * minTc : 总胆固醇最小值
     * maxHdl : 高密度脂蛋白最大值
     * minHdl : 高密度脂蛋白最小值
     * maxLdl : 低密度脂蛋白最大值
     * minLdl : 低密度脂蛋白最小值
     * maxTg : 三酰甘油最大值
     * minTg : 三酰甘油最小值
     * maxUa : 尿酸最大值
     * minUa : 尿酸最小值
     * etgw : 登高下限值
     * etg : 登高上限值
     * sptWst : 腰臀比
     * sptTdt : 躯干耐力
     * sptTtt : 立定跳远
     * sptBct : 十几钟
     * sgtel1 : sos电话1
     * sgtel2 : sos电话2
     * sgtel3 : sos电话3
     * sossw : sos开关
     * gpssw : gps定位开关
     * positionsw : 跌倒检测开关
     * sguploadsw : 运动步数上传开关
     * intervaltime : 运动步数上传间隔
     * maxbmp : 脉率最大值
     * minbmp : 脉率最小值
     * sleephour : 睡眠时
     * sleepminute : 睡眠分
     * wakehour : 起床时
     * wakeminute : 起床分
     * maxBloodoxygen : 血氧最大值
     * minBloodoxygen : 血氧最小值
     * maxPulserate : 心率最大值
     * minPulserate : 心率最小值
     */

    public String doctortel;
    public String familytel;
    public String friendtel;
    /**
     * The alias links this field to the name bpuploadsw in the key above, so the Java name can
     * differ from the wire name. Renaming the field leaves the alias in place, but editing the
     * alias changes which element the field is bound to.
     */
    @XmlElement(alias = "bpuploadsw")
    public String dataUploadSw;
    /**
     * Switch fields such as this one are plain text. Nothing in this class fixes which strings
     * mean on or off, so callers must compare against the values the producer sends.
     */
    public String messagesw;
    /**
     * Each limit is stored as text, and nothing checks that the max is at least the min. Text
     * comparison does not match numeric order: "90".compareTo("140") is positive because '9' sorts
     * after '1'. Callers must parse both values before comparing a reading against them.
     */
    public String maxpcp;
    public String minpcp;
    public String maxpdp;
    public String minpdp;
    /**
     * The four glucose pairs (fasting, after meal, general, morning) are fully independent fields.
     * Setting one pair never fills in or limits another.
     */
    public String pbgMaxBds;
    public String pbgMinBds;
    public String acMaxBds;
    public String acMinBds;
    public String qnMaxBds;
    public String qnMinBds;
    public String morningMaxBds;
    public String morningMinBds;
    public String maxWeight;
    public String minWeight;
    public String fatMax;
    public String fatMin;
    public String moiMax;
    public String moiMin;
    public String vFatMax;
    public String vFatMin;
    /**
     * Unlike the max/min pairs, muscle mass is stored as one reference value plus a separate range
     * field. This class never combines the two into bounds; that is left to the code that reads
     * them.
     */
    public String muscleVal;
    public String muscleGap;
    public String bmiMax;
    public String bmiMin;
    /**
     * The basal metabolism and bone mass entries are single reference values with no paired limit,
     * so range checks do not apply to them here.
     */
    public String bmrVal;
    public String skeVal;
    public String maxTc;
    public String minTc;
    public String maxHdl;
    public String minHdl;
    public String maxLdl;
    public String minLdl;
    public String maxTg;
    public String minTg;
    public String maxUa;
    public String minUa;
    /**
     * This pair is declared lower bound first, then upper. Most other pairs in this class put the
     * max before the min, so match by field name, not by position.
     */
    public String etgw;
    public String etg;
    /**
     * These four values stand alone, with no min or max partner, and are stored as text like
     * everything else.
     */
    public String sptWst;
    public String sptTdt;
    public String sptTtt;
    public String sptBct;
    /**
     * The three SOS numbers are separate fields, not a list. An unused slot is simply null, and
     * nothing shifts later numbers forward when an earlier one is empty.
     */
    public String sgtel1;
    public String sgtel2;
    public String sgtel3;
    /**
     * The SOS, GPS, fall-detection and step-upload switches are independent strings. Turning one
     * on does not require or change any other field.
     */
    public String sossw;
    public String gpssw;
    public String positionsw;
    public String sguploadsw;
    /**
     * The interval is text, so it must be parsed before any arithmetic. Integer.parseInt throws
     * NumberFormatException both for an empty string and for null, so a missing value needs a
     * guard before conversion.
     */
    public String intervaltime;
    public String maxbmp;
    public String minbmp;
    /**
     * Sleep and wake times are each split into an hour field and a minute field. A caller joins
     * them itself: "22" and "05" give 22:05. Nothing normalizes "5" versus "05".
     */
    public String sleephour;
    public String sleepminute;
    public String wakehour;
    public String wakeminute;
    /**
     * Blood-oxygen and heart-rate limits sit beside the separate maxbmp/minbmp pulse pair. The two
     * pulse-related pairs are independent fields, and nothing keeps them in step.
     */
    public String maxBloodoxygen;
    public String minBloodoxygen;
    public String maxPulserate;
    public String minPulserate;


    /**
     * The accessors are listed by name rather than by declaration order. Each getter returns
     * exactly the last value assigned, whether that came from a setter or a direct field write,
     * with no copying, trimming or defaulting.
     */
    public String getAcMaxBds() {
        return acMaxBds;
    }

    public String getAcMinBds() {
        return acMinBds;
    }

    public String getBmiMax() {
        return bmiMax;
    }

    public String getBmiMin() {
        return bmiMin;
    }

    public String getBmrVal() {
        return bmrVal;
    }

    public String getDataUploadSw() {
        return dataUploadSw;
    }

    public String getDoctortel() {
        return doctortel;
    }

    public String getEtg() {
        return etg;
    }

    public String getEtgw() {
        return etgw;
    }

    public String getFamilytel() {
        return familytel;
    }

    public String getFatMax() {
        return fatMax;
    }

    public String getFatMin() {
        return fatMin;
    }

    public String getFriendtel() {
        return friendtel;
    }

    public String getGpssw() {
        return gpssw;
    }

    public String getIntervaltime() {
        return intervaltime;
    }

    public String getMaxBloodoxygen() {
        return maxBloodoxygen;
    }

    public String getMaxHdl() {
        return maxHdl;
    }

    public String getMaxLdl() {
        return maxLdl;
    }

    public String getMaxPulserate() {
        return maxPulserate;
    }

    public String getMaxTc() {
        return maxTc;
    }

    public String getMaxTg() {
        return maxTg;
    }

    public String getMaxUa() {
        return maxUa;
    }

    public String getMaxWeight() {
        return maxWeight;
    }

    public String getMaxbmp() {
        return maxbmp;
    }

    public String getMaxpcp() {
        return maxpcp;
    }

    public String getMaxpdp() {
        return maxpdp;
    }

    public String getMessagesw() {
        return messagesw;
    }

    public String getMinBloodoxygen() {
        return minBloodoxygen;
    }

    public String getMinHdl() {
        return minHdl;
    }

    public String getMinLdl() {
        return minLdl;
    }

    public String getMinPulserate() {
        return minPulserate;
    }

    public String getMinTc() {
        return minTc;
    }

    public String getMinTg() {
        return minTg;
    }

    public String getMinUa() {
        return minUa;
    }

    public String getMinWeight() {
        return minWeight;
    }

    public String getMinbmp() {
        return minbmp;
    }

    public String getMinpcp() {
        return minpcp;
    }

    public String getMinpdp() {
        return minpdp;
    }

    public String getMoiMax() {
        return moiMax;
    }

    public String getMoiMin() {
        return moiMin;
    }

    public String getMorningMaxBds() {
        return morningMaxBds;
    }

    public String getMorningMinBds() {
        return morningMinBds;
    }

    public String getMuscleGap() {
        return muscleGap;
    }

    public String getMuscleVal() {
        return muscleVal;
    }

    public String getPbgMaxBds() {
        return pbgMaxBds;
    }

    public String getPbgMinBds() {
        return pbgMinBds;
    }

    public String getPositionsw() {
        return positionsw;
    }

    public String getQnMaxBds() {
        return qnMaxBds;
    }

    public String getQnMinBds() {
        return qnMinBds;
    }

    public String getSgtel1() {
        return sgtel1;
    }

    public String getSgtel2() {
        return sgtel2;
    }

    public String getSgtel3() {
        return sgtel3;
    }

    public String getSguploadsw() {
        return sguploadsw;
    }

    public String getSkeVal() {
        return skeVal;
    }

    public String getSleephour() {
        return sleephour;
    }

    public String getSleepminute() {
        return sleepminute;
    }

    public String getSossw() {
        return sossw;
    }

    public String getSptBct() {
        return sptBct;
    }

    public String getSptTdt() {
        return sptTdt;
    }

    public String getSptTtt() {
        return sptTtt;
    }

    public String getSptWst() {
        return sptWst;
    }

    public String getWakehour() {
        return wakehour;
    }

    public String getWakeminute() {
        return wakeminute;
    }

    /**
     * The lowercase v after get follows the field name vFatMax. Callers must use this exact
     * spelling.
     */
    public String getvFatMax() {
        return vFatMax;
    }

    public String getvFatMin() {
        return vFatMin;
    }

    /**
     * Setters accept null and any string, including a value that breaks a min/max order. Each call
     * changes only its own field, so updating a range takes two calls, and between them only one
     * limit holds the new value.
     */
    public void setAcMaxBds(String acMaxBds) {
        this.acMaxBds = acMaxBds;
    }

    public void setAcMinBds(String acMinBds) {
        this.acMinBds = acMinBds;
    }

    public void setBmiMax(String bmiMax) {
        this.bmiMax = bmiMax;
    }

    public void setBmiMin(String bmiMin) {
        this.bmiMin = bmiMin;
    }

    public void setBmrVal(String bmrVal) {
        this.bmrVal = bmrVal;
    }

    /**
     * The setter name follows the Java field, not the alias bpuploadsw, so code working with this
     * class uses dataUploadSw.
     */
    public void setDataUploadSw(String dataUploadSw) {
        this.dataUploadSw = dataUploadSw;
    }

    public void setDoctortel(String doctortel) {
        this.doctortel = doctortel;
    }

    public void setEtg(String etg) {
        this.etg = etg;
    }

    public void setEtgw(String etgw) {
        this.etgw = etgw;
    }

    public void setFamilytel(String familytel) {
        this.familytel = familytel;
    }

    public void setFatMax(String fatMax) {
        this.fatMax = fatMax;
    }

    public void setFatMin(String fatMin) {
        this.fatMin = fatMin;
    }

    public void setFriendtel(String friendtel) {
        this.friendtel = friendtel;
    }

    public void setGpssw(String gpssw) {
        this.gpssw = gpssw;
    }

    public void setIntervaltime(String intervaltime) {
        this.intervaltime = intervaltime;
    }

    public void setMaxBloodoxygen(String maxBloodoxygen) {
        this.maxBloodoxygen = maxBloodoxygen;
    }

    public void setMaxHdl(String maxHdl) {
        this.maxHdl = maxHdl;
    }

    public void setMaxLdl(String maxLdl) {
        this.maxLdl = maxLdl;
    }

    public void setMaxPulserate(String maxPulserate) {
        this.maxPulserate = maxPulserate;
    }

    public void setMaxTc(String maxTc) {
        this.maxTc = maxTc;
    }

    public void setMaxTg(String maxTg) {
        this.maxTg = maxTg;
    }

    public void setMaxUa(String maxUa) {
        this.maxUa = maxUa;
    }

    public void setMaxWeight(String maxWeight) {
        this.maxWeight = maxWeight;
    }

    public void setMaxbmp(String maxbmp) {
        this.maxbmp = maxbmp;
    }

    public void setMaxpcp(String maxpcp) {
        this.maxpcp = maxpcp;
    }

    public void setMaxpdp(String maxpdp) {
        this.maxpdp = maxpdp;
    }

    public void setMessagesw(String messagesw) {
        this.messagesw = messagesw;
    }

    public void setMinBloodoxygen(String minBloodoxygen) {
        this.minBloodoxygen = minBloodoxygen;
    }

    public void setMinHdl(String minHdl) {
        this.minHdl = minHdl;
    }

    public void setMinLdl(String minLdl) {
        this.minLdl = minLdl;
    }

    public void setMinPulserate(String minPulserate) {
        this.minPulserate = minPulserate;
    }

    public void setMinTc(String minTc) {
        this.minTc = minTc;
    }

    public void setMinTg(String minTg) {
        this.minTg = minTg;
    }

    public void setMinUa(String minUa) {
        this.minUa = minUa;
    }

    public void setMinWeight(String minWeight) {
        this.minWeight = minWeight;
    }

    public void setMinbmp(String minbmp) {
        this.minbmp = minbmp;
    }

    public void setMinpcp(String minpcp) {
        this.minpcp = minpcp;
    }

    public void setMinpdp(String minpdp) {
        this.minpdp = minpdp;
    }

    public void setMoiMax(String moiMax) {
        this.moiMax = moiMax;
    }

    public void setMoiMin(String moiMin) {
        this.moiMin = moiMin;
    }

    public void setMorningMaxBds(String morningMaxBds) {
        this.morningMaxBds = morningMaxBds;
    }

    public void setMorningMinBds(String morningMinBds) {
        this.morningMinBds = morningMinBds;
    }

    public void setMuscleGap(String muscleGap) {
        this.muscleGap = muscleGap;
    }

    public void setMuscleVal(String muscleVal) {
        this.muscleVal = muscleVal;
    }

    public void setPbgMaxBds(String pbgMaxBds) {
        this.pbgMaxBds = pbgMaxBds;
    }

    public void setPbgMinBds(String pbgMinBds) {
        this.pbgMinBds = pbgMinBds;
    }

    public void setPositionsw(String positionsw) {
        this.positionsw = positionsw;
    }

    public void setQnMaxBds(String qnMaxBds) {
        this.qnMaxBds = qnMaxBds;
    }

    public void setQnMinBds(String qnMinBds) {
        this.qnMinBds = qnMinBds;
    }

    public void setSgtel1(String sgtel1) {
        this.sgtel1 = sgtel1;
    }

    public void setSgtel2(String sgtel2) {
        this.sgtel2 = sgtel2;
    }

    public void setSgtel3(String sgtel3) {
        this.sgtel3 = sgtel3;
    }

    public void setSguploadsw(String sguploadsw) {
        this.sguploadsw = sguploadsw;
    }

    public void setSkeVal(String skeVal) {
        this.skeVal = skeVal;
    }

    public void setSleephour(String sleephour) {
        this.sleephour = sleephour;
    }

    public void setSleepminute(String sleepminute) {
        this.sleepminute = sleepminute;
    }

    public void setSossw(String sossw) {
        this.sossw = sossw;
    }

    public void setSptBct(String sptBct) {
        this.sptBct = sptBct;
    }

    public void setSptTdt(String sptTdt) {
        this.sptTdt = sptTdt;
    }

    public void setSptTtt(String sptTtt) {
        this.sptTtt = sptTtt;
    }

    public void setSptWst(String sptWst) {
        this.sptWst = sptWst;
    }

    public void setWakehour(String wakehour) {
        this.wakehour = wakehour;
    }

    public void setWakeminute(String wakeminute) {
        this.wakeminute = wakeminute;
    }

    public void setvFatMax(String vFatMax) {
        this.vFatMax = vFatMax;
    }

    public void setvFatMin(String vFatMin) {
        this.vFatMin = vFatMin;
    }

    /**
     * Builds the text from all 65 fields in a fixed order. It mostly follows declaration order but
     * lists morning glucose before fasting glucose. String concatenation turns a null field into
     * the word null, still inside quotes: with only doctortel set to "123", the output begins
     * WarningSetData{doctortel='123', familytel='null'. An empty string prints as '', so it can be
     * told apart from null. The output includes the contact and SOS numbers.
     */
    @Override
    public String toString() {
        return "WarningSetData{" +
                "doctortel='" + doctortel + '\'' +
                ", familytel='" + familytel + '\'' +
                ", friendtel='" + friendtel + '\'' +
                ", dataUploadSw='" + dataUploadSw + '\'' +
                ", messagesw='" + messagesw + '\'' +
                ", maxpcp='" + maxpcp + '\'' +
                ", minpcp='" + minpcp + '\'' +
                ", maxpdp='" + maxpdp + '\'' +
                ", minpdp='" + minpdp + '\'' +
                ", morningMaxBds='" + morningMaxBds + '\'' +
                ", morningMinBds='" + morningMinBds + '\'' +
                ", pbgMaxBds='" + pbgMaxBds + '\'' +
                ", pbgMinBds='" + pbgMinBds + '\'' +
                ", acMaxBds='" + acMaxBds + '\'' +
                ", acMinBds='" + acMinBds + '\'' +
                ", qnMaxBds='" + qnMaxBds + '\'' +
                ", qnMinBds='" + qnMinBds + '\'' +
                ", maxWeight='" + maxWeight + '\'' +
                ", minWeight='" + minWeight + '\'' +
                ", fatMax='" + fatMax + '\'' +
                ", fatMin='" + fatMin + '\'' +
                ", moiMax='" + moiMax + '\'' +
                ", moiMin='" + moiMin + '\'' +
                ", vFatMax='" + vFatMax + '\'' +
                ", vFatMin='" + vFatMin + '\'' +
                ", muscleVal='" + muscleVal + '\'' +
                ", muscleGap='" + muscleGap + '\'' +
                ", bmiMax='" + bmiMax + '\'' +
                ", bmiMin='" + bmiMin + '\'' +
                ", bmrVal='" + bmrVal + '\'' +
                ", skeVal='" + skeVal + '\'' +
                ", maxTc='" + maxTc + '\'' +
                ", minTc='" + minTc + '\'' +
                ", maxHdl='" + maxHdl + '\'' +
                ", minHdl='" + minHdl + '\'' +
                ", maxLdl='" + maxLdl + '\'' +
                ", minLdl='" + minLdl + '\'' +
                ", maxTg='" + maxTg + '\'' +
                ", minTg='" + minTg + '\'' +
                ", maxUa='" + maxUa + '\'' +
                ", minUa='" + minUa + '\'' +
                ", etgw='" + etgw + '\'' +
                ", etg='" + etg + '\'' +
                ", sptWst='" + sptWst + '\'' +
                ", sptTdt='" + sptTdt + '\'' +
                ", sptTtt='" + sptTtt + '\'' +
                ", sptBct='" + sptBct + '\'' +
                ", sgtel1='" + sgtel1 + '\'' +
                ", sgtel2='" + sgtel2 + '\'' +
                ", sgtel3='" + sgtel3 + '\'' +
                ", sossw='" + sossw + '\'' +
                ", gpssw='" + gpssw + '\'' +
                ", positionsw='" + positionsw + '\'' +
                ", sguploadsw='" + sguploadsw + '\'' +
                ", intervaltime='" + intervaltime + '\'' +
                ", maxbmp='" + maxbmp + '\'' +
                ", minbmp='" + minbmp + '\'' +
                ", sleephour='" + sleephour + '\'' +
                ", sleepminute='" + sleepminute + '\'' +
                ", wakehour='" + wakehour + '\'' +
                ", wakeminute='" + wakeminute + '\'' +
                ", maxBloodoxygen='" + maxBloodoxygen + '\'' +
                ", minBloodoxygen='" + minBloodoxygen + '\'' +
                ", maxPulserate='" + maxPulserate + '\'' +
                ", minPulserate='" + minPulserate + '\'' +
                '}';
    }
}
