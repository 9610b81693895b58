/*
 * Extends Record with a dependent's name and phone, a sellingOffTime String and an integer state,
 * each readable and writable both as a public field and through accessors.
 */
package com.welrino.nursing.net.bean;

public class LeaveRecord extends Record {
    public String getDependentsName() {
        return dependentsName;
    }

    public String getDependentsPhone() {
        return dependentsPhone;
    }

    public String dependentsName;
    public String dependentsPhone;
    public String sellingOffTime;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * state is declared after the methods that use it, which Java allows for fields; it reads 0
     * until set.
     */
    public int state;

    public String getSellingOffTime() {
        return sellingOffTime;
    }

    public void setDependentsName(String dependentsName) {
        this.dependentsName = dependentsName;
    }

    public void setDependentsPhone(String dependentsPhone) {
        this.dependentsPhone = dependentsPhone;
    }

    public void setSellingOffTime(String sellingOffTime) {
        this.sellingOffTime = sellingOffTime;
    }
}
