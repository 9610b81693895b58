/*
 * Constants for SMS sync: the three sync types, notification ids, and the message bodies
 * SmsSend.sure sends for location, settings and phone-book sync.
 */
package com.ralvalix.adapter;

public class SmsConfig {

    public enum SYNTYPE {//同步类型
        SYN_LOC, SYN_SET, SYN_PB
    }

    //通知ID
    public static int posNotifityId = 0x01;//定位:1
    public static int synNotifityId = 0x02;//设置同步:2
    public static int pbNotifityId = 0x03;//电话簿同步:3
    public static int downloadNotifityId = 0x04;//下载

    public static String locSms = "SGPC";
    public static String setSms = "SGSYN;BPOSYN;QDAILSYN;HAWOKESYN;BTSCALESYN123";
    public static String pbSms = "PBSYN";
}
