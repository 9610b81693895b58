/*
 * Holds one ECG recording and its analysis results as a mutable, Serializable bean. Every field is
 * public and also has a matching getter and setter, so both ways of access read and write the same
 * state. Analysis values are kept as strings rather than numbers. Intervals, axes and amplitudes
 * default to "0", while heart rate and the text results default to "", so a fresh instance never
 * returns null for those. Fields without an initializer, such as identifiers, paths, times and
 * Bluetooth details, start as null; int fields start at 0 and the boolean at false.
 */
package com.welrino.ecg.bean;

import java.io.Serializable;

public class EcgData implements Serializable {

    /**
     * _id is a boxed Long, so it can stay null until set, unlike the int fields. It is separate
     * from the String id below, and set_id writes only this one.
     */
    public Long _id;
    public String ecgPic;
    public String id;
    /**
     * Starts as an empty string rather than null, so callers can compare or concatenate it without
     * a null check; setHeartRate can still store null.
     */
    public String HeartRate = "";
    /**
     * Several fields share one declaration here and on the next lines, and each still has its own
     * getter and setter below.
     */
    public int realRec ,fac,times ;
    public int week, meaMode, commMode;
    public String productMode,mo,time,pngfileURL;
    public String netPath;
    public String userId;
    public String createTime;
    public String fileName;
    /**
     * ResultCode is a String in this class but an int in EcgJsonUserData, so a value does not move
     * between the two without conversion.
     */
    public String ResultCode = "", PwaveT = "0", QRSwaveT = "0";
    public String PwaveAxis = "0", RwaveAxis = "0", TwaveAxis = "0";
    public String PR = "0", QT = "0", QTc = "0";
    public String RV5 = "0", SV1 = "0", RV6 = "0", SV2 = "0";
    public String DGSResult = "";
    /**
     * NormalECG follows the "0" default of the measurement fields, while the result image path and
     * result times start empty.
     */
    public String NormalECG = "0", ResultImagePath = "", ResultTimes = "";
    public int upLoad;
    /**
     * Only the field is named isOffline; the accessors are isOffline() and setOffline(). Under the
     * JavaBeans boolean pattern, bean-based tools therefore see a property called offline.
     */
    public boolean isOffline;
    public String bluetoothName;
    public String bluetoothAddress;
    /**
     * Kept as plain text, with no parsing here: getJsonStr returns whatever was stored, unchanged.
     */
    public String jsonStr;

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public void setBluetoothName(String bluetoothName) {
        this.bluetoothName = bluetoothName;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public void setOffline(boolean offline) {
        isOffline = offline;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }

    /**
     *
     * 心率
     */
    public String getHeartRate() {
        return HeartRate;
    }

    public void setHeartRate(String heartRate) {
        HeartRate = heartRate;
    }

    public int getRealRec() {
        return realRec;
    }

    public void setRealRec(int realRec) {
        this.realRec = realRec;
    }

    public Long get_id() {
        return _id;
    }

    /**
     * Takes a Long, so passing null returns the key to its unset state.
     */
    public void set_id(Long id) {
        this._id = id;
    }

    public int getFac() {
        return fac;
    }

    public void setFac(int fac) {
        this.fac = fac;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getMeaMode() {
        return meaMode;
    }

    public void setMeaMode(int meaMode) {
        this.meaMode = meaMode;
    }

    public int getCommMode() {
        return commMode;
    }

    public void setCommMode(int commMode) {
        this.commMode = commMode;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getProductMode() {
        return productMode;
    }

    public void setProductMode(String productMode) {
        this.productMode = productMode;
    }

    public String getMo() {
        return mo;
    }

    public void setMo(String mo) {
        this.mo = mo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPngfileURL() {
        return pngfileURL;
    }

    public void setPngfileURL(String pngfileURL) {
        this.pngfileURL = pngfileURL;
    }

    public String getPwaveT() {
        return PwaveT;
    }

    /**
     * Setters do no validation or trimming, so passing null here replaces the "0" default with
     * null.
     */
    public void setPwaveT(String pwaveT) {
        PwaveT = pwaveT;
    }

    public String getQRSwaveT() {
        return QRSwaveT;
    }

    public void setQRSwaveT(String QRSwaveT) {
        this.QRSwaveT = QRSwaveT;
    }

    public String getPwaveAxis() {
        return PwaveAxis;
    }

    public void setPwaveAxis(String pwaveAxis) {
        PwaveAxis = pwaveAxis;
    }

    public String getRwaveAxis() {
        return RwaveAxis;
    }

    public void setRwaveAxis(String rwaveAxis) {
        RwaveAxis = rwaveAxis;
    }

    public String getTwaveAxis() {
        return TwaveAxis;
    }

    public void setTwaveAxis(String twaveAxis) {
        TwaveAxis = twaveAxis;
    }

    public String getPR() {
        return PR;
    }

    public void setPR(String PR) {
        this.PR = PR;
    }

    public String getQT() {
        return QT;
    }

    public void setQT(String QT) {
        this.QT = QT;
    }

    public String getQTc() {
        return QTc;
    }

    public void setQTc(String QTc) {
        this.QTc = QTc;
    }

    public String getRV5() {
        return RV5;
    }

    public void setRV5(String RV5) {
        this.RV5 = RV5;
    }

    public String getSV1() {
        return SV1;
    }

    public void setSV1(String SV1) {
        this.SV1 = SV1;
    }

    public String getRV6() {
        return RV6;
    }

    public void setRV6(String RV6) {
        this.RV6 = RV6;
    }

    public String getSV2() {
        return SV2;
    }

    public void setSV2(String SV2) {
        this.SV2 = SV2;
    }

    public String getDGSResult() {
        return DGSResult;
    }

    public void setDGSResult(String DGSResult) {
        this.DGSResult = DGSResult;
    }

    public String getResultImagePath() {
        return ResultImagePath;
    }

    public void setResultImagePath(String resultImagePath) {
        ResultImagePath = resultImagePath;
    }

    public String getResultTimes() {
        return ResultTimes;
    }

    public void setResultTimes(String resultTimes) {
        ResultTimes = resultTimes;
    }

    public String getNormalECG() {
        return NormalECG;
    }

    public void setNormalECG(String normalECG) {
        NormalECG = normalECG;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNetPath() {
        return netPath;
    }

    public void setNetPath(String netPath) {
        this.netPath = netPath;
    }


    public String getEcgPic() {
        return ecgPic;
    }

    public void setEcgPic(String ecgPic) {
        this.ecgPic = ecgPic;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setResultCode(String resultCode) {
        ResultCode = resultCode;
    }

    public String getResultCode() {
        return ResultCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getUpLoad() {
        return upLoad;
    }

    public void setUpLoad(int upLoad) {
        this.upLoad = upLoad;
    }

}
