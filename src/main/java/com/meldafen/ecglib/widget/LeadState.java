/*
 * Holds the per-lead state the view keeps between draw calls: bounds, label, x offset, current
 * position, and flags for wave, label and calibration. reset restores the defaults, with id -1
 * marking a lead that has no layout.
 */
package com.meldafen.ecglib.widget;

import android.graphics.PointF;
import android.graphics.RectF;

public class LeadState {
    public int leadId;
    public String label;
    public float offsetX; //偏移量the next path x offset
    /**
     * Handed out as is by getPosition and changed in place by callers; -1 in a coordinate means it
     * is not set yet.
     */
    public PointF position;
    public boolean waveEnabled; // 是否可以显示波形
    public boolean labelEnabled; // 是否可以显示导联名字
    public boolean calibrationOn; // 是否可以打开定标
    public RectF bounds; // 绘图区域 available graphics area

    public LeadState() {
        this.bounds = new RectF();
        this.position = new PointF();
        reset();
    }


    /**
     * Empties the held bounds rectangle in place, so a RectF passed earlier to setBounds is
     * cleared as well.
     */
    public void reset() {
        waveEnabled = true;
        labelEnabled = true;
        calibrationOn = false;
        label = null;
        leadId = -1;
        offsetX = 0;
        position.x = -1f;
        position.y = -1f;
        bounds.setEmpty();
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setLeadId(int leadId) {
        this.leadId = leadId;
    }

    /**
     * Keeps the caller's rectangle itself rather than a copy.
     */
    public void setBounds(RectF bounds) {
        this.bounds = bounds;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setWaveEnabled(boolean waveEnabled) {
        this.waveEnabled = waveEnabled;
    }

    public void setLabelEnabled(boolean labelEnabled) {
        this.labelEnabled = labelEnabled;
    }

    public boolean isWaveEnabled() {
        return waveEnabled;
    }

    public void setCalibrationOn(boolean calibrationOn) {
        this.calibrationOn = calibrationOn;
    }

    public boolean isLabelEnabled() {
        return labelEnabled;
    }

    public boolean isCalibrationOn() {
        return calibrationOn;
    }

    public int getLeadId() {
        return leadId;
    }

    public RectF getBounds() {
        return bounds;
    }

    public String getLabel() {
        return label;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public PointF getPosition() {
        return position;
    }
}
