/*
 * Serializable record of one sleep entry. Every measure is held as a String apart from the int
 * sleepType. No serialVersionUID is declared, so the runtime derives one from the class shape, and
 * adding, removing or renaming a field changes it.
 */
package com.welrino.basehealth.net.bean;

import java.io.Serializable;

public class SleepData implements Serializable {
    public String all_day;
    public String id;
    public String latent_sleep;
    public String createTime;
    public String deep_sleep;
    public String sober;
    public String fall_asleep;
    /**
     * Defaults to the string "0" rather than null, unlike fall_asleep. A fresh instance therefore
     * returns "0" from getFall_asleep_int, which Integer.parseInt accepts, while getFall_asleep
     * returns null.
     */
    public String fall_asleep_int = "0";
    public String wake_up;
    /**
     * Same default as fall_asleep_int: "0" here, while wake_up starts null.
     */
    public String wake_up_int = "0";
    /**
     * A plain int, so it reads 0 until it is set.
     */
    public int sleepType;

    public String getAll_day() {
        return all_day;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeep_sleep() {
        return deep_sleep;
    }

    public String getFall_asleep() {
        return fall_asleep;
    }

    public String getFall_asleep_int() {
        return fall_asleep_int;
    }

    public String getId() {
        return id;
    }

    public String getLatent_sleep() {
        return latent_sleep;
    }

    public int getSleepType() {
        return sleepType;
    }

    public String getSober() {
        return sober;
    }

    public String getWake_up() {
        return wake_up;
    }

    public String getWake_up_int() {
        return wake_up_int;
    }

    public void setAll_day(String all_day) {
        this.all_day = all_day;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeep_sleep(String deep_sleep) {
        this.deep_sleep = deep_sleep;
    }

    public void setFall_asleep(String fall_asleep) {
        this.fall_asleep = fall_asleep;
    }

    public void setFall_asleep_int(String fall_asleep_int) {
        this.fall_asleep_int = fall_asleep_int;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatent_sleep(String latent_sleep) {
        this.latent_sleep = latent_sleep;
    }

    public void setSleepType(int sleepType) {
        this.sleepType = sleepType;
    }

    public void setSober(String sober) {
        this.sober = sober;
    }

    public void setWake_up(String wake_up) {
        this.wake_up = wake_up;
    }

    public void setWake_up_int(String wake_up_int) {
        this.wake_up_int = wake_up_int;
    }
}
