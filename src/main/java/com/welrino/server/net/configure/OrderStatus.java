/*
 * Lists nine order status codes, numbered 1 through 9, and converts a code to its Chinese status
 * label for display. Codes outside 1 to 9, including 0 and negatives, return 未知, so callers never
 * receive null.
 */
package com.welrino.server.net.configure;

public class OrderStatus {

    public final static int REFUSE_TYPE = 1;
    public final static int NO_RESPONSE_TYPE = 2;
    public final static int NO_DEAL_TYPE = 3;
    public final static int NO_ACCEPT_TYPE = 4;
    public final static int ACCEPTED_TYPE = 5;
    public final static int RENDER_TYPE = 6;
    public final static int CANCEL_TYPE = 7;
    public final static int NO_VERTIFY_TYPE = 8;
    public final static int FINISHED_TYPE = 9;


    /**
     * A plain switch over the constants in which each code has exactly one label, so
     * getOrderStatusContent(9) returns 已完成 and 10 returns 未知.
     */
    public static final String getOrderStatusContent(int type) {
        switch (type) {
            case REFUSE_TYPE:
                return "被拒绝";
            case NO_RESPONSE_TYPE:
                return "未响应";
            case NO_DEAL_TYPE:
                return "待处理";
            case NO_ACCEPT_TYPE:
                return "待接单";
            case ACCEPTED_TYPE:
                return "已接单";
            case RENDER_TYPE:
                return "服务中";
            case CANCEL_TYPE:
                return "已取消";
            case NO_VERTIFY_TYPE:
                return "待确认";
            case FINISHED_TYPE:
                return "已完成";
            default:
                return "未知";

        }
    }
}
