/*
 * Request body that adds user, customer and mo strings to the inherited GlobalConfig defaults;
 * public fields and getter/setter pairs expose the same values.
 */
package com.welrino.server.net.params;

public class DataRequest extends BaseParams{
    public String userId;

    public String customerId;

    public String mo;

    public String getCustomerId() {
        return customerId;
    }

    public String getMo() {
        return mo;
    }

    public String getUserId() {
        return userId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setMo(String mo) {
        this.mo = mo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public DataRequest(String userId, String customerId, String mo) {
        this.userId = userId;
        this.customerId = customerId;
        this.mo = mo;
    }

    /**
     * Leaves mo null, and the no-argument constructor leaves all three null, while the inherited
     * fields still take their defaults.
     */
    public DataRequest(String userId, String customerId) {
        this.userId = userId;
        this.customerId = customerId;
    }

    public DataRequest() {
    }

}
