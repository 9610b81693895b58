/*
 * Holds one row's status text, time text, click flag, an optional payload of any type and a color
 * int. The public fields and the getter/setter pairs read and write the same state, so either
 * route can be used.
 */
package com.welrino.health_data.ui.adapter.bean;

public class HealthItem<T> {

    public String status;
    public String time;
    public boolean isClick ;
    public T data;
    public int color;

    public HealthItem(String status, String time, boolean isClick, T data, int color) {
        this.status = status;
        this.time = time;
        this.isClick = isClick;
        this.data = data;
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Leaves data null and color 0, so callers of getData must handle a missing payload.
     */
    public HealthItem(String status, String time, boolean isClick) {
        this.status = status;
        this.time = time;
        this.isClick = isClick;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
