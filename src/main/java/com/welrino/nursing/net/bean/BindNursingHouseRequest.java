/*
 * Plain data holder whose customerId, idcard and mo Strings and integer beadhouseId and userBaseId
 * are reachable both as public fields and through matching getters and setters.
 */
package com.welrino.nursing.net.bean;

public class BindNursingHouseRequest {
  public String customerId;
  public String idcard;
  public String mo;
  /**
   * Unlike the String ids in BillRequest, the home and user ids here are ints and read 0 when
   * unset.
   */
  public int beadhouseId;
  public int userBaseId;

  public int getBeadhouseId() {
    return beadhouseId;
  }

  public String getCustomerId() {
    return customerId;
  }

  public String getIdcard() {
    return idcard;
  }

  public String getMo() {
    return mo;
  }

  public int getUserBaseId() {
    return userBaseId;
  }

  public void setBeadhouseId(int beadhouseId) {
    this.beadhouseId = beadhouseId;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public void setIdcard(String idcard) {
    this.idcard = idcard;
  }

  public void setMo(String mo) {
    this.mo = mo;
  }

  public void setUserBaseId(int userBaseId) {
    this.userBaseId = userBaseId;
  }
}
