/*
 * Data holder for one money record row: creation time, cost, countCost, desction and trade type,
 * all kept as strings.
 */
package com.welrino.pay.net.bean;

/**
 * Fields are public and also have getters and setters, so both routes change the same value;
 * amounts are text, so any arithmetic needs parsing first.
 */
public class BaseRecord {
    public String createTime;
    public String cost;
    public String countCost;
    public String desction;
    public String tradeType;

    public String getCost() {
        return cost;
    }

    public String getCountCost() {
        return countCost;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDesction() {
        return desction;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCountCost(String countCost) {
        this.countCost = countCost;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDesction(String desction) {
        this.desction = desction;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}
