/*
 * Holds three list-category flags for orders (current, history, complaint) and maps each to its
 * display label, returning 未知 for any other integer.
 */
package com.welrino.server.net.configure;

/*
    订单的类型标志
 */

public class OrderType {
    public final static int CURRENT_ORDER = 1;
    public final static int HISTORY_ORDER = 2;
    public final static int COMPLAINT_ORDER = 3;

    public final static String getOrderTypeContent(int type){
        switch (type){
            case CURRENT_ORDER:
                return "当前订单";
            case HISTORY_ORDER:
                return "历史订单";
            case COMPLAINT_ORDER:
                return "投诉订单";
            default:
                return "未知";

        }
    }
}
