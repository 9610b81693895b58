/*
 * Groups a list of CostBill rows with an int count and a String total, all public fields with
 * accessors.
 */
package com.welrino.nursing.net.bean;

import java.util.List;

public class CostBillInfo {
  /**
   * Null until set; no empty list is created here.
   */
  public List<CostBill> costBillData;
  public int count;
  public String total;

  public List<CostBill> getCostBillData() {
    return costBillData;
  }

  public int getCount() {
    return count;
  }

  public String getTotal() {
    return total;
  }

  public void setCostBillData(List<CostBill> costBillData) {
    this.costBillData = costBillData;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setTotal(String total) {
    this.total = total;
  }
}
