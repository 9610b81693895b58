/*
 * Holds one day's footprint reply as read from XML. The @Status field is the reply's status
 * string, and the @XmlEntity annotation maps each sgdata element to a PosData in posDataList.
 */
package com.welrino.location.net.bean;

import com.welrino.utils.net.xml.annotation.Status;
import com.welrino.utils.net.xml.annotation.XmlEntity;

import java.util.List;

/**
 * 一天的足迹数据，每个 sgdata 元素是一条位置
 */
public class LocusResponse {

    @Status
    public String success;
    @XmlEntity(alias = "sgdata", entityClass = PosData.class)
    public List<PosData> posDataList;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<PosData> getPosDataList() {
        return posDataList;
    }

    public void setPosDataList(List<PosData> posDataList) {
        this.posDataList = posDataList;
    }
}
