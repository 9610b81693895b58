/*
 * Holds one oximeter packet: current SpO2, pulse and PI as strings, device state strings and
 * flags, a timestamp, four series strings and two int ratings. Each field is public with a getter
 * and setter, and no value is parsed or checked here.
 */
package com.welrino.bluetooth.bean;

import java.util.Date;

import com.welrino.bluetooth.bean.base.BaseReceiveData;

/**
 * One oximeter packet: SpO2 (result), pulse rate (frequency_result), PI and the device state.
 * The …LongStr fields hold a series of readings joined by "-" (the 30 s measurement).
 */
public class SPO2HData extends BaseReceiveData {

    /**
     * The current values are text and stay null until set, so callers must parse them and handle
     * null.
     */
    public String result;
    public String frequency_result;
    public String PI_result;
    /**
     * Device mode, use type and battery level are kept as text.
     */
    public String device_mode;
    public String device_use_type;
    public String electric_quantity;
    /**
     * The flags default to false until a setter or direct write changes them.
     */
    public boolean waveformAuto;
    public String device_type;
    public boolean checkVersion;
    public boolean sendAuto;
    /**
     * The setter stores the caller's Date itself, so changing that Date later also changes this
     * packet.
     */
    public Date date;
    /**
     * Each series is a single string that callers must split. Nothing here checks that the four
     * series have the same number of entries.
     */
    public String spo2hLongStr;
    public String pulseRateLongStr;
    public String piLongStr;
    public String timeLongStr;
    /**
     * Separate ratings for SpO2 and for pulse; both are 0 until set.
     */
    public int resultType;
    public int pulseType;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getFrequency_result() {
        return frequency_result;
    }

    public void setFrequency_result(String frequency_result) {
        this.frequency_result = frequency_result;
    }

    public String getPI_result() {
        return PI_result;
    }

    public void setPI_result(String PI_result) {
        this.PI_result = PI_result;
    }

    public String getDevice_mode() {
        return device_mode;
    }

    public void setDevice_mode(String device_mode) {
        this.device_mode = device_mode;
    }

    public String getDevice_use_type() {
        return device_use_type;
    }

    public void setDevice_use_type(String device_use_type) {
        this.device_use_type = device_use_type;
    }

    public String getElectric_quantity() {
        return electric_quantity;
    }

    public void setElectric_quantity(String electric_quantity) {
        this.electric_quantity = electric_quantity;
    }

    public boolean isWaveformAuto() {
        return waveformAuto;
    }

    public void setWaveformAuto(boolean waveformAuto) {
        this.waveformAuto = waveformAuto;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public boolean isCheckVersion() {
        return checkVersion;
    }

    public void setCheckVersion(boolean checkVersion) {
        this.checkVersion = checkVersion;
    }

    public boolean isSendAuto() {
        return sendAuto;
    }

    public void setSendAuto(boolean sendAuto) {
        this.sendAuto = sendAuto;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getSpo2hLongStr() {
        return spo2hLongStr;
    }

    public void setSpo2hLongStr(String spo2hLongStr) {
        this.spo2hLongStr = spo2hLongStr;
    }

    public String getPulseRateLongStr() {
        return pulseRateLongStr;
    }

    public void setPulseRateLongStr(String pulseRateLongStr) {
        this.pulseRateLongStr = pulseRateLongStr;
    }

    public String getPiLongStr() {
        return piLongStr;
    }

    public void setPiLongStr(String piLongStr) {
        this.piLongStr = piLongStr;
    }

    public String getTimeLongStr() {
        return timeLongStr;
    }

    public void setTimeLongStr(String timeLongStr) {
        this.timeLongStr = timeLongStr;
    }

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public int getPulseType() {
        return pulseType;
    }

    public void setPulseType(int pulseType) {
        this.pulseType = pulseType;
    }

}
