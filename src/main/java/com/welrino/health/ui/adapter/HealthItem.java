/*
 * Integer codes for the nine measurement types, and their Chinese display names.
 */
package com.welrino.health.ui.adapter;

public class HealthItem {

    /**
     * The codes run from 101 to 109 with no gaps, in the same order as the adapter's tiles.
     */
    public static final int BP = 101;
    public static final int BS = 102;
    public static final int CHOL = 103;
    public static final int BO = 104;
    public static final int UA = 105;
    public static final int TPT = 106;
    public static final int ECG = 107;
    public static final int FAT = 108;
    public static final int URT = 109;

    /**
     * 获取指定各项目名称
     *
     * @param type 项目id
     * @return 中文名称
     */
    public static String getHealthString(int type) {
        // Any value outside 101–109, such as 0 or 110, gives null, so callers must handle a
        // missing name.
        switch (type) {
            case BP:
                //血压
                return "血压";
            case BS:
                //血糖
                return "血糖";
            case CHOL:
                //血脂
                return "血脂";
            case BO:
                //血氧
                return "血氧";
            case UA:
                //尿酸
                return "尿酸";
            case TPT:
                //体温
                return "体温";
            case ECG:
                //心电
                return "心电";
            case FAT:
                //体脂
                return "体脂";
            case URT:
                //尿液
                return "尿液";
            default:
                return null;
        }
    }
}
