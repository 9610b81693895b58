/*
 * Holds one news entry: identifiers, text, category and admin names, timestamps kept as Strings,
 * counters as ints and a list of image strings. Nothing is derived or checked; values go in and
 * out through the public fields or their getters and setters.
 */
package com.welrino.news.net.bean;

import java.util.List;

public class HealthNewsData {

    public String newsId;
    public String title;
    /**
     * The four time fields are plain Strings, so any format passes through unparsed.
     */
    public String createTime;
    public String summary;
    public String categoryName;
    public String adminName;
    public String submitTime;
    public String verifyTime;
    public String releaseTime;
    /**
     * visitsNum and state default to 0 when never set, unlike the String fields, which default to
     * null.
     */
    public int visitsNum;
    public int state;
    public String refuseDesc;
    /**
     * Null until set, so callers should not assume an empty list.
     */
    public List<String> imageList;
    /**
     * Defaults to 1, the same default that NewsRequest uses for its role.
     */
    public int role = 1;

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public int getVisitsNum() {
        return visitsNum;
    }

    public void setVisitsNum(int visitsNum) {
        this.visitsNum = visitsNum;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getRefuseDesc() {
        return refuseDesc;
    }

    public void setRefuseDesc(String refuseDesc) {
        this.refuseDesc = refuseDesc;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
