package com.welrino.health.ui.adapter.bean;

/**
 * One row of the urine report: the item's title, value, unit and status text (e.g. "阴性(-)" or
 * "阳性(+1)", "/" when there is nothing to show).
 */
public class UrtParamsItem {

    public String title;
    public String value;
    public String unit;
    public String status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A positive result ("阳性" or a "+" grade) is a warning.
     */
    public boolean isWarning() {
        return status != null && (status.contains("阳性") || status.contains("+"));
    }
}
