/*
 * Plain data holder for one HealthInfo record, used as the entityClass for both HealthInfoResponse
 * and HealthDetailInfoResponse. All ten fields are public Strings with matching getters and
 * setters, so nothing here parses or checks values. Any field left out of the source stays null.
 */
package com.welrino.news.net.bean;

import java.io.Serializable;

/**
 * Serializable, so every field must be serializable too; each is a String, which is.
 */
public class HealthInfo implements Serializable {

    public String id;
    public String ktitle;
    public String csummary;
    public String kcontent;
    public String ndate;
    public String author;
    public String imgUrl;
    public String source;
    public String knhit;
    public String kpath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKtitle() {
        return ktitle;
    }

    public void setKtitle(String ktitle) {
        this.ktitle = ktitle;
    }

    public String getCsummary() {
        return csummary;
    }

    public void setCsummary(String csummary) {
        this.csummary = csummary;
    }

    public String getKcontent() {
        return kcontent;
    }

    public void setKcontent(String kcontent) {
        this.kcontent = kcontent;
    }

    public String getNdate() {
        return ndate;
    }

    public void setNdate(String ndate) {
        this.ndate = ndate;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getKnhit() {
        return knhit;
    }

    public void setKnhit(String knhit) {
        this.knhit = knhit;
    }

    public String getKpath() {
        return kpath;
    }

    public void setKpath(String kpath) {
        this.kpath = kpath;
    }
}
