/*
 * Serializable record of one activity entry: calories, distance, spend time and steps, each an int
 * paired with an int type field, plus a String id and createTime. Every int defaults to 0, so an
 * unset measure cannot be told apart from a zero reading. No serialVersionUID is declared, so the
 * serialized form depends on the exact field set.
 */
package com.welrino.basehealth.net.bean;

import java.io.Serializable;

public class SportData implements Serializable {
    /**
     * Each measure has a separate companion type field (calType, distanceType, spendTimeType,
     * stepType). Nothing here links a measure to its type or checks the type's range.
     */
    public int cal;
    public int calType;
    public String createTime;
    public int distance;
    public int distanceType;
    public String id;
    public int spendTime;
    public int spendTimeType;
    public int step;

    public int stepType;

    public int getCal() {
        return cal;
    }

    public int getCalType() {
        return calType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDistance() {
        return distance;
    }

    public int getDistanceType() {
        return distanceType;
    }

    public String getId() {
        return id;
    }

    public int getSpendTime() {
        return spendTime;
    }

    public int getSpendTimeType() {
        return spendTimeType;
    }

    public int getStep() {
        return step;
    }

    public int getStepType() {
        return stepType;
    }

    public void setCal(int cal) {
        this.cal = cal;
    }

    public void setCalType(int calType) {
        this.calType = calType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDistanceType(int distanceType) {
        this.distanceType = distanceType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSpendTime(int spendTime) {
        this.spendTime = spendTime;
    }

    public void setSpendTimeType(int spendTimeType) {
        this.spendTimeType = spendTimeType;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setStepType(int stepType) {
        this.stepType = stepType;
    }
}
