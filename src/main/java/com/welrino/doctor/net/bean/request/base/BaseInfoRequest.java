/*
 * Adds account and signed-user IDs to the device fields from BaseRequest, and the record and
 * health requests build on it; both IDs are public strings that stay null until assigned.
 */
package com.welrino.doctor.net.bean.request.base;

public class BaseInfoRequest extends BaseRequest{
    public String accountId;
    public String signUserId;
    public String getAccountId() {
        return accountId;
    }

    public String getSignUserId() {
        return signUserId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setSignUserId(String signUserId) {
        this.signUserId = signUserId;
    }
}
