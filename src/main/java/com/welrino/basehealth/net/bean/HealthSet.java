/*
 * Plain holder for one set of activity and sleep/wake settings, reached from HealthSetResponse
 * through its healthSet field. Every value is a String with no parsing or range checks, so step
 * counts, distances and clock hours reach callers as text. Each field except userId carries an
 * XmlElement alias that pairs it with a differently spelled name, such as step with sptWst and
 * calorie with sptBct.
 */
package com.welrino.basehealth.net.bean;

import com.welrino.utils.net.xml.annotation.XmlElement;

public class HealthSet {
    @XmlElement(alias = "sptWst")
    public String step;
    /**
     * The one field here without an XmlElement alias.
     */
    public String userId;
    @XmlElement(alias = "sptBct")
    public String calorie;
    @XmlElement(alias = "sptTdt")
    public String distance;
    @XmlElement(alias = "sptTtt")
    public String spendTime;
    /**
     * Sleep and wake times are split into separate hour and minute strings, and nothing here
     * checks that an hour lies in 0-23 or a minute in 0-59.
     */
    @XmlElement(alias = "sleephour")
    public String sleepHour;
    @XmlElement(alias = "sleepminute")
    public String sleepMinute;
    @XmlElement(alias = "wakehour")
    public String wakeHour;
    @XmlElement(alias = "wakeminute")
    public String wakeMinute;

    public String getCalorie() {
        return calorie;
    }

    public String getDistance() {
        return distance;
    }

    public String getSleepHour() {
        return sleepHour;
    }

    public String getSleepMinute() {
        return sleepMinute;
    }

    public String getSpendTime() {
        return spendTime;
    }

    public String getStep() {
        return step;
    }

    public String getUserId() {
        return userId;
    }

    public String getWakeHour() {
        return wakeHour;
    }

    public String getWakeMinute() {
        return wakeMinute;
    }

    public void setCalorie(String calorie) {
        this.calorie = calorie;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setSleepHour(String sleepHour) {
        this.sleepHour = sleepHour;
    }

    public void setSleepMinute(String sleepMinute) {
        this.sleepMinute = sleepMinute;
    }

    public void setSpendTime(String spendTime) {
        this.spendTime = spendTime;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWakeHour(String wakeHour) {
        this.wakeHour = wakeHour;
    }

    public void setWakeMinute(String wakeMinute) {
        this.wakeMinute = wakeMinute;
    }
}
