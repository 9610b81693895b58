package com.welrino.server.net.bean;

/**
 * One review of a service: who wrote it, when, the stars and the text. countNum is the number of
 * reviews the service has in all.
 */
public class EvaluateData {

    public String name;
    public String headImage;
    public String time;
    public int starsLevel;
    public String desc;
    public int countNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStarsLevel() {
        return starsLevel;
    }

    public void setStarsLevel(int starsLevel) {
        this.starsLevel = starsLevel;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getCountNum() {
        return countNum;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }
}
