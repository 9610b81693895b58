/*
 * Carries a list of entries of any type, an int health type and a current index into that list.
 */
package com.welrino.health_data.ui.bean;

import java.util.List;

public class LandscapeData<T> {

    public List<T> healthList;
    public int healthType;
    public int currentPosition;

    public LandscapeData(List<T> healthList, int healthType, int currentPosition) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // through getHealthList.
        this.healthList = healthList;
        this.healthType = healthType;
        this.currentPosition = currentPosition;
    }

    /**
     * Leaves currentPosition at 0, which points at the first entry when the list is non-empty.
     */
    public LandscapeData(List<T> healthList, int healthType) {
        this.healthList = healthList;
        this.healthType = healthType;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public List<T> getHealthList() {
        return healthList;
    }

    public void setHealthList(List<T> healthList) {
        this.healthList = healthList;
    }

    public int getHealthType() {
        return healthType;
    }

    public void setHealthType(int healthType) {
        this.healthType = healthType;
    }
}
