/*
 * Extends BaseResponse2 and adds braceletData, a BraceletSetData with the interval and work mode
 * values that the reply carries.
 */
package com.welrino.device.net.bean;

import data.BaseResponse2;

/**
 * 手环设置信息
 */
public class BraceletSetResponse extends BaseResponse2 {

    public BraceletSetData braceletData;

    public BraceletSetData getBraceletData() {
        return braceletData;
    }

    public void setBraceletData(BraceletSetData braceletData) {
        this.braceletData = braceletData;
    }
}
