/*
 * Holds the parameters of a footprint query. Three fields carry @XmlParam aliases, so userId,
 * createTime and timeId go out as userid, createtime and timeid. The other fields carry no alias.
 */
package com.welrino.location.net.params;

import com.welrino.utils.net.xml.annotation.XmlParam;

/**
 * 足迹查询参数
 * flag is the page index of the day's data (count points a page); it is sent along with the
 * other fields.
 */
public class LocusParams {

    @XmlParam(alias = "userid")
    public String userId;
    public String cid;
    public String lac;
    /**
     * A String, although it holds the number of points in a page.
     */
    public String count;
    @XmlParam(alias = "createtime")
    public String createTime;
    /**
     * An int, so a query that is never paged reads page 0.
     */
    public int flag;
    @XmlParam(alias = "timeid")
    public String timeId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getLac() {
        return lac;
    }

    public void setLac(String lac) {
        this.lac = lac;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getTimeId() {
        return timeId;
    }

    public void setTimeId(String timeId) {
        this.timeId = timeId;
    }
}
