/*
 * Adds an integer dailyId to the shared Record fields.
 */
package com.welrino.nursing.net.bean;

public class DailyRecord extends Record {
  public int dailyId;

  public int getDailyId() {
    return dailyId;
  }

  public void setDailyId(int dailyId) {
    this.dailyId = dailyId;
  }
}
