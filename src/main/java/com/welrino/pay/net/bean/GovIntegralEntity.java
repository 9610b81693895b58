/*
 * LsEntity subclass that holds one integral value as a string inside the nested IntegralInfoBean.
 */
package com.welrino.pay.net.bean;

public class GovIntegralEntity extends LsEntity {
    public IntegralInfoBean integralInfo;

    public IntegralInfoBean getIntegralInfo() {
        return integralInfo;
    }

    public void setIntegralInfo(IntegralInfoBean integralInfo) {
        this.integralInfo = integralInfo;
    }

    /**
     * Static, so it can be built on its own without an outer GovIntegralEntity.
     */
    public static class IntegralInfoBean {
        public String integral;

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }
    }
}
