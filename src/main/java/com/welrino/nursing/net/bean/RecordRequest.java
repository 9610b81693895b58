/*
 * Paging request for records that adds account, home and user ids as Strings to PageParams.
 */
package com.welrino.nursing.net.bean;

import com.welrino.common.net.params.PageParams;

public class RecordRequest extends PageParams {
  public String accountId;
  public String beadhouseId;
  public   String userBaseId;

  public String getAccountId() {
    return accountId;
  }

  public String getBeadhouseId() {
    return beadhouseId;
  }

  /**
   * Returns the inherited page unchanged; the override adds no behaviour.
   */
  @Override
  public   int getPage() {
    return super.getPage();
  }

  /**
   * initPage is a one-line alias that forwards to the inherited setPage.
   */
  public void initPage(int page) { setPage(page); }

  public String getUserBaseId() {
    return userBaseId;
  }

  public void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  public void setBeadhouseId(String beadhouseId) {
    this.beadhouseId = beadhouseId;
  }

  public void setUserBaseId(String userBaseId) {
    this.userBaseId = userBaseId;
  }
}
