package com.meldafen.ecglib.model;

import java.io.Serializable;

/**
 * One recording handed from EcgFragment to ResultActivity: the single-lead samples (signData,
 * 30 s at 250 Hz) or the multi-lead samples (datas[lead][sample], 10 s at 250 Hz).
 */
public class EcgData implements Serializable {

    public short[] signData;
    public short[][] datas;

    public short[] getSignData() {
        return signData;
    }

    public void setSignData(short[] signData) {
        this.signData = signData;
    }

    public short[][] getDatas() {
        return datas;
    }

    public void setDatas(short[][] datas) {
        this.datas = datas;
    }
}
