/*
 * Enumerates five ways an order can be confirmed, coded 1 to 5, and maps a code to its display
 * label.
 */
package com.welrino.server.net.configure;

/*
    订单确认类型
 */

public class OrderVerityType {
    public final static int SYSTEM_VERIFY = 1;
    public final static int APP_VERIFY = 2;
    public final static int PHONE_VERIFY = 3;
    public final static int MANAGER_VERIFY = 4;
    public final static int COMPLAINT_VERIFY = 5;

    /**
     * Codes 4 and 5 map to handling labels rather than confirmation labels, and anything outside 1
     * to 5 returns 未知.
     */
    public static final String getVerifyContent(int result){
        switch (result){
            case SYSTEM_VERIFY:
                return "系统确认";
            case APP_VERIFY:
                return "APP确认";
            case PHONE_VERIFY:
                return "电话确认";
            case MANAGER_VERIFY:
                return "机构处理";
            case COMPLAINT_VERIFY:
                return "投诉处理";
            default:
                return "未知";
        }
    }

}
