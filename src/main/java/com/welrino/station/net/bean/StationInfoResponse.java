/*
 * Response body for a station list request: the fields inherited from BaseResponse2 plus the list
 * of StationData entries in managerData.
 */
package com.welrino.station.net.bean;

import data.BaseResponse2;

import java.util.List;

public class StationInfoResponse extends BaseResponse2 {

    /**
     * May be null; StationInfoActivity swaps a null list for an empty one before using it.
     */
    public List<StationData> managerData;

    public List<StationData> getManagerData() {
        return managerData;
    }

    public void setManagerData(List<StationData> managerData) {
        this.managerData = managerData;
    }
}
