/*
 * Base for DailyRecord and LeaveRecord holding the fields they share: bed info, creation time, the
 * desction text, name and recorder, all Strings with public accessors.
 */
package com.welrino.nursing.net.bean;

public class Record {
  public String bedInfo;
  public String createTime;
  /**
   * Renaming desction also means renaming getDesction and setDesction, so every caller of them
   * changes.
   */
  public String desction;
  public String name;
  public String recorder;

  public String getBedInfo() {
    return bedInfo;
  }

  public String getCreateTime() {
    return createTime;
  }

  public String getDesction() {
    return desction;
  }

  public String getName() {
    return name;
  }

  public String getRecorder() {
    return recorder;
  }

  public void setBedInfo(String bedInfo) {
    this.bedInfo = bedInfo;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setDesction(String desction) {
    this.desction = desction;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setRecorder(String recorder) {
    this.recorder = recorder;
  }
}
