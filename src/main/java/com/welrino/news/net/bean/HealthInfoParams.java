package com.welrino.news.net.bean;

/**
 * Query for one article's content: the id of the HealthInfo to load.
 */
public class HealthInfoParams {
    public String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
