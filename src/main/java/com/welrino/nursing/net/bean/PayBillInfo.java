/*
 * Groups a list of PayBill rows with an int count and a String total, each a public field with
 * accessors.
 */
package com.welrino.nursing.net.bean;

import java.util.List;

public class PayBillInfo {
  public int count;
  /**
   * Null until set; no empty list is created here.
   */
  public List<PayBill> payBillData;
  public String total;

  public int getCount() {
    return count;
  }

  public List<PayBill> getPayBillData() {
    return payBillData;
  }

  public String getTotal() {
    return total;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setPayBillData(List<PayBill> payBillData) {
    this.payBillData = payBillData;
  }

  public void setTotal(String total) {
    this.total = total;
  }
}
