/*
 * Maps an order kind code (1, 2 or 3) to a short display label; any other value, such as 0, yields
 * 未知.
 */
package com.welrino.server.net.configure;

/**
 * 类型：1-普通订单  2-SOS订单  3-主动服务订单
 *
 */
public class OrderInfoType {
    public final static int NORMAL_TYPE = 1;
    public final static int SOS_TYPE = 2;
    public final static int ACTIVE_TYPE = 3;

    public static String getOrderInfoType(int type){
        switch (type){
            case NORMAL_TYPE:
                return "普通";
            case SOS_TYPE:
                return "SOS";
            case ACTIVE_TYPE:
                return "政府";
            default:
                return "未知";
        }
    }
}
