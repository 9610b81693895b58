package com.welrino.health_data.ui.bean;

/**
 * One entry of the status legend on the landscape charts: the color of a status and its label.
 */
public class StatusData {

    public int color;
    public String content;

    public StatusData(int color, String content) {
        this.color = color;
        this.content = content;
    }

    public int getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }
}
