/*
 * Groups the detail rows of one measurement with their creation time. The one-argument constructor
 * sets only the detail list, so createTime stays null until setCreateTime is called.
 */
package com.welrino.doctor.ui.activity.adapter.bean;

import com.welrino.doctor.ui.widget.bean.DetailInfo;

import java.util.List;

public class FUNItem {

    //测量创建时间
    public String createTime;
    //测量详情
    public List<DetailInfo> detailInfo;

    public String getCreateTime() {
        return createTime;
    }

    public List<DetailInfo> getDetailInfo() {
        return detailInfo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDetailInfo(List<DetailInfo> detailInfo) {
        this.detailInfo = detailInfo;
    }

    public FUNItem(List<DetailInfo> detailInfo) {
        this.detailInfo = detailInfo;
    }

    public FUNItem() {
    }
}
