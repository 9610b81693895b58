package com.welrino.bluetooth.bean;

import com.welrino.bluetooth.bean.base.BaseReceiveData;

/**
 * The reading of a BaiJie (BeneCheck) meter: BsData, UaData or CholData, by what was measured.
 * "type" is the state of the reading the analyzer found (0 a value, other codes a state or error).
 */
public class MultiData extends BaseReceiveData {

    public int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
