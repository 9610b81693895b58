/*
 * Holds one ECG analysis result as text. ResultActivity turns the upload service's JSON reply into
 * this object with Gson, shows several of its values on screen, passes it to the report renderer
 * and returns it to its caller both as a Serializable extra and as JSON. Gson fills the public
 * fields by matching JSON keys to the exact field names, so these capitalised names are the keys
 * on the wire, and every value arrives as a String, numbers included. The getters and setters only
 * read and write those same fields.
 */
package com.meldafen.ecglib.model;

import java.io.Serializable;

public class EcgAnalyzeResponse implements Serializable {
    /**
     * Diagnosis text that ResultActivity puts straight into its result TextView.
     */
    public String DGSResult;
    /**
     * The string "0" here makes analysisEcg log the request parameters and the raw reply; any
     * other value, null included, skips that log.
     */
    public String HeartRate;
    public String NormalECG;

    public String getDGSResult() {
        return DGSResult;
    }

    public String getHeartRate() {
        return HeartRate;
    }

    public String getNormalECG() {
        return NormalECG;
    }

    public String getPAmpNegV1() {
        return PAmpNegV1;
    }

    public String getPAmpV1() {
        return PAmpV1;
    }

    public String getPAreaV1() {
        return PAreaV1;
    }

    public String getPR() {
        return PR;
    }

    public String getPWaveTV1() {
        return PWaveTV1;
    }

    public String getPtfV1() {
        return PtfV1;
    }

    public String getPwaveAxis() {
        return PwaveAxis;
    }

    public String getPwaveT() {
        return PwaveT;
    }

    public String getQRSwaveT() {
        return QRSwaveT;
    }

    public String getQT() {
        return QT;
    }

    public String getQTc() {
        return QTc;
    }

    public String getRV5() {
        return RV5;
    }

    public String getRV6() {
        return RV6;
    }

    public String getResultCode() {
        return ResultCode;
    }

    public String getRwaveAxis() {
        return RwaveAxis;
    }

    public String getSV1() {
        return SV1;
    }

    public String getSV2() {
        return SV2;
    }

    public String getTwaveAxis() {
        return TwaveAxis;
    }

    /**
     * Declared after the getters; their position does not matter to Gson or to Java serialization,
     * but renaming any of them changes the JSON key it is read from and written to.
     */
    public String PAmpNegV1;
    public String PAmpV1;
    public String PAreaV1;
    public String PR;
    public String PWaveTV1;
    public String PtfV1;
    public String PwaveAxis;
    public String PwaveT;
    public String QRSwaveT;
    public String QT;
    public String QTc;
    public String RV5;
    public String RV6;
    public String ResultCode;
    public String RwaveAxis;
    public String SV1;
    public String SV2;
    public String TwaveAxis;

    /**
     * Gson sets fields directly by reflection, so these setters only matter to code that builds a
     * response by hand.
     */
    public void setDGSResult(String DGSResult) {
        this.DGSResult = DGSResult;
    }

    public void setHeartRate(String heartRate) {
        HeartRate = heartRate;
    }

    public void setNormalECG(String normalECG) {
        NormalECG = normalECG;
    }

    public void setPAmpNegV1(String PAmpNegV1) {
        this.PAmpNegV1 = PAmpNegV1;
    }

    public void setPAmpV1(String PAmpV1) {
        this.PAmpV1 = PAmpV1;
    }

    public void setPAreaV1(String PAreaV1) {
        this.PAreaV1 = PAreaV1;
    }

    public void setPR(String PR) {
        this.PR = PR;
    }

    public void setPWaveTV1(String PWaveTV1) {
        this.PWaveTV1 = PWaveTV1;
    }

    public void setPtfV1(String ptfV1) {
        PtfV1 = ptfV1;
    }

    public void setPwaveAxis(String pwaveAxis) {
        PwaveAxis = pwaveAxis;
    }

    public void setPwaveT(String pwaveT) {
        PwaveT = pwaveT;
    }

    public void setQRSwaveT(String QRSwaveT) {
        this.QRSwaveT = QRSwaveT;
    }

    public void setQT(String QT) {
        this.QT = QT;
    }

    public void setQTc(String QTc) {
        this.QTc = QTc;
    }

    public void setRV5(String RV5) {
        this.RV5 = RV5;
    }

    public void setRV6(String RV6) {
        this.RV6 = RV6;
    }

    public void setResultCode(String resultCode) {
        ResultCode = resultCode;
    }

    public void setRwaveAxis(String rwaveAxis) {
        RwaveAxis = rwaveAxis;
    }

    public void setSV1(String SV1) {
        this.SV1 = SV1;
    }

    public void setSV2(String SV2) {
        this.SV2 = SV2;
    }

    public void setTwaveAxis(String twaveAxis) {
        TwaveAxis = twaveAxis;
    }
}
