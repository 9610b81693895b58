/*
 * Holds the lead-type codes as plain int constants, 101 and 102, so callers compare them with ==.
 */
package com.welrino.ecg.configure;

public class EcgDeviceType {
    //导联类型
    public static final int ONE_OR_EIGHT_CHANNEL =101;//一导和八导
    public static final int TWELVE_CHANNEL =102;//十二导
}
