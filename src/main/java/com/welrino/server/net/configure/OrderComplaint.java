/*
 * Defines four integer complaint codes and turns a code into a Chinese display label, with 未知 for
 * any other value. getComplaintWayContent gives each code its own label, while
 * getComplaintStatusContent folds codes 2 and 3 into one shared in-progress label.
 */
package com.welrino.server.net.configure;

public class OrderComplaint {
    public final static int NO_DEAL_TYPE = 1;
    public final static int SUBMIT_COMPLAINT_TYPE = 2;
    public final static int ACCEPT_COMPLAINT_TYPE = 3;
    public final static int DEAL_TYPE = 4;


    public static final String getComplaintWayContent(int type) {
        switch (type) {
            case NO_DEAL_TYPE:
                return "待处理";
            case SUBMIT_COMPLAINT_TYPE:
                return "提出申诉";
            case ACCEPT_COMPLAINT_TYPE:
                return "接受投诉";
            case DEAL_TYPE:
                return "已处理";
            default:
                return "未知";
        }
    }


    /**
     * Codes 2 and 3 fall through to the same label, so getComplaintStatusContent(3) equals
     * getComplaintStatusContent(2), while 0 or 5 give 未知.
     */
    public static final String getComplaintStatusContent(int type) {
        switch (type) {
            case NO_DEAL_TYPE:
                return "待处理";
            case SUBMIT_COMPLAINT_TYPE:
            case ACCEPT_COMPLAINT_TYPE:
                return  "处理中";
            case DEAL_TYPE:
                return "已处理";
            default:
                return "未知";
        }
    }

}
