/*
 * Holds Bluetooth device name strings as public constants, one per field, with no logic or state.
 * Comparisons with String.equals are exact and case-sensitive, so any mismatch in spelling or case
 * fails to match.
 */
package com.welrino.bluetooth.configure;

public class BluetoothName {
    public final static String sBpName = "Fmd Blood Pre";
    public final static String sBsName = "Fmd Blood Sugar";
    public final static String sBpBleName = "Jkez Blood Pre";
    public final static String sFatScaleName = "Fmd Fat Scale";
    public final static String sHumanScaleName = "Fmd Human Scale";
    public final static String SensSunName = "SENSSUN FAT";
    public final static String URNName = "Bluetooth BP";
    public final static String sRDEName = "BT-BPM";
    public final static String sRDEBSName = "BT-BGM";
    public final static String sYUYUEBPName = "Yuwell BloodPressure";
    public final static String sYUYUEBSName = "Yuwell Glucose";
    public final static String sYiChengBSName = "YiCheng";
    public final static String sYiChengFourBSName = "finltop";
    public final static String sSANNUOBSName = "Sinocare";
    public final static String KeNuoName = "Carenovo";
    public final static String sMBBBPName = "RBP";
    public final static String BEITAIName = "eBlood-Pressure";
    public final static String sBJBSDName = "BeneCheck";
    public final static String FDKEarName = "ClinkBlood";
    public final static String FuRuiKangScaleName = "SWAN";
    /**
     * HaoPengYou_Ecg_Eight_Channel and HaoPengYou_Ecg_One_Channel differ only in their leading
     * code, so matching on the shared " ECG" ending alone would not separate them.
     */
    public final static String HaoPengYou_Ecg_Eight_Channel = "EL-194 ECG";
    public final static String HaoPengYou_Ecg_One_Channel = "DL-191 ECG";
    public final static String KeRuikang_SPO2H = "POD";
    public final static String HuaQingXinYi_Ecg = "ECGMAC";
    public static final String HuaShi_IDCard = "CVR-100B";
    public static final String JCBTptName = "IR Thermo";
    /**
     * CardioChek and CardioChek1 hold two different spellings, so recognizing both names needs
     * both constants.
     */
    public static final String CardioChek = "CardioChek Meter";
    public static final String CardioChek1 = "CardioChk";
    public static final String urineRoutineName = "BLE-EMP-Ui";
}
