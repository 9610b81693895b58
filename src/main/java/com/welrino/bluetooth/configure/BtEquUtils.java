/*
 * Defines int codes with no logic: two COMM_ modes, nineteen EQU_BT_ codes running from 0x01 to
 * 0x13, two REAL_REC_ codes and per-category EQU_BT_TYPE_ codes.
 */
package com.welrino.bluetooth.configure;

public class BtEquUtils {

    public static final int COMM_SERIAL_PORT = 0x01;
    public static final int COMM_BT = 0x02;
    /**
     * EQU_BT_ values overlap the COMM_ values, so 0x01 means COMM_SERIAL_PORT or EQU_BT_PG
     * depending on which field a caller is reading. The constants carry no tag for their own kind.
     */
    public static final int EQU_BT_PG = 0x01;
    public static final int EQU_BT_MBB = 0x02;
    public static final int EQU_BT_RDE = 0x03;
    public static final int EQU_BT_BJ = 0x04;
    public static final int EQU_BT_SN = 0x05;
    public static final int EQU_BT_FDK = 0x06;
    public static final int EQU_BT_LF = 0x07;
    public static final int EQU_BT_YUYUE = 0x08;
    public static final int EQU_BT_YICHENG = 0x09;
    public static final int EQU_BT_KENUO = 0x0A;
    public static final int EQU_BT_BEITAI = 0x0B;
    public static final int EQU_BT_URN = 0x0C;
    public static final int EQU_BT_KLB = 0x0D;
    public static final int EQU_BT_HPY = 0x0E;
    public static final int EQU_BT_FRK = 0x0F;
    public static final int EQU_BT_KRK = 0x10;
    public static final int EQU_BT_SENSSUN = 0x11;
    public static final int EQU_BT_CARDIOCHEK = 0x12;
    public static final int EQU_BT_HUASHI = 0x13;


    public static final int REAL_REC_YREAL = 0x01;
    public static final int REAL_REC_NREAL = 0x02;

    public static final int EQU_BT_TYPE_BP_ARM = 0x01;
    public static final int EQU_BT_TYPE_BP_WRIST = 0x02;

    /**
     * Each category's default type is 0x01, and only BP and TPT define a second value, 0x02, so a
     * type code means something only together with its category.
     */
    public static final int EQU_BT_TYPE_BS_DEF = 0x01;
    public static final int EQU_BT_TYPE_CHOL_DEF = 0x01;
    public static final int EQU_BT_TYPE_TPT_DEF = 0x01;
    public static final int EQU_BT_TYPE_IDCREADER_DEF = 0x01;
    public static final int EQU_BT_TYPE_UA_DEF = 0x01;
    public static final int EQU_BT_TYPE_ECG_DEF = 0x01;
    public static final int EQU_BT_TYPE_TPT_EAR = 0x02;

    public static final int EQU_BT_TYPE_SCALE_DEF = 0x01;
    public static final int EQU_BT_TYPE_SPO2H_DEF = 0x01;
}
