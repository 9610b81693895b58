/*
 * Plain data holder for one cost-bill row: an id, the person's name, phone and number, bed info,
 * service name, unit, recorder, charge time, and cost and total cost. Amounts are kept as Strings,
 * so no arithmetic or rounding happens here, and every field is public and mirrored by a getter
 * and setter.
 */
package com.welrino.nursing.net.bean;

public class CostBill {
  public String bedInfo;
  public String chargeTime;
  /**
   * cost and totalCost are text, not numbers, so callers must parse them before summing, and null
   * means the value was never set.
   */
  public String cost;
  /**
   * costBillId is the only numeric field and reads 0 when unset.
   */
  public int costBillId;
  public String name;
  public String number;
  public String phone;
  public String recorder;
  public String serviceName;
  public String totalCost;
  public String unit;

  public String getBedInfo() {
    return bedInfo;
  }

  public String getChargeTime() {
    return chargeTime;
  }

  public String getCost() {
    return cost;
  }

  public int getCostBillId() {
    return costBillId;
  }

  public String getName() {
    return name;
  }

  public String getNumber() {
    return number;
  }

  public String getPhone() {
    return phone;
  }

  public String getRecorder() {
    return recorder;
  }

  public String getServiceName() {
    return serviceName;
  }

  public String getTotalCost() {
    return totalCost;
  }

  public String getUnit() {
    return unit;
  }

  public void setBedInfo(String bedInfo) {
    this.bedInfo = bedInfo;
  }

  public void setChargeTime(String chargeTime) {
    this.chargeTime = chargeTime;
  }

  public void setCost(String cost) {
    this.cost = cost;
  }

  public void setCostBillId(int costBillId) {
    this.costBillId = costBillId;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setRecorder(String recorder) {
    this.recorder = recorder;
  }

  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }

  public void setTotalCost(String totalCost) {
    this.totalCost = totalCost;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }
}
