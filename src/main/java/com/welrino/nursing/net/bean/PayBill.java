/*
 * Plain data holder for one payment bill: name, phone, bed info, cost, pay cycle, pay date, result
 * time, and integer payBillId, payType and state, each public with a getter and setter.
 */
package com.welrino.nursing.net.bean;

public class PayBill {
  public String bedInfo;
  /**
   * cost is a String, so any sum or comparison must parse it first.
   */
  public String cost;
  public String name;
  public int payBillId;
  public String payCycle;
  public String payDate;
  /**
   * payResultTime is kept apart from payDate; both are unparsed Strings.
   */
  public String payResultTime;
  /**
   * payType and state are raw ints with no named values here; unset they read 0.
   */
  public int payType;
  public String phone;
  public int state;

  public String getBedInfo() {
    return bedInfo;
  }

  public String getCost() {
    return cost;
  }

  public String getName() {
    return name;
  }

  public int getPayBillId() {
    return payBillId;
  }

  public String getPayCycle() {
    return payCycle;
  }

  public String getPayDate() {
    return payDate;
  }

  public String getPayResultTime() {
    return payResultTime;
  }

  public int getPayType() {
    return payType;
  }

  public String getPhone() {
    return phone;
  }

  public int getState() {
    return state;
  }

  public void setBedInfo(String bedInfo) {
    this.bedInfo = bedInfo;
  }

  public void setCost(String cost) {
    this.cost = cost;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPayBillId(int payBillId) {
    this.payBillId = payBillId;
  }

  public void setPayCycle(String payCycle) {
    this.payCycle = payCycle;
  }

  public void setPayDate(String payDate) {
    this.payDate = payDate;
  }

  public void setPayResultTime(String payResultTime) {
    this.payResultTime = payResultTime;
  }

  public void setPayType(int payType) {
    this.payType = payType;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setState(int state) {
    this.state = state;
  }
}
