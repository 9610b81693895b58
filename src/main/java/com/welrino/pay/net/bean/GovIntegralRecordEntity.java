/*
 * LsEntity subclass carrying a list of IntegralRecord entries in consumptionInfos, which is null
 * until set.
 */
package com.welrino.pay.net.bean;

import java.util.List;

public class GovIntegralRecordEntity extends LsEntity {
    public List<IntegralRecord> consumptionInfos;

    public List<IntegralRecord> getConsumptionInfos() {
        return consumptionInfos;
    }

    public void setConsumptionInfos(List<IntegralRecord> consumptionInfos) {
        this.consumptionInfos = consumptionInfos;
    }
}
