/*
 * Declares one public string constant whose value is the same text as its field name.
 */
package com.welrino.health.uri;

public class HealthUri {
    public static final  String ECG_DATA_RECEIVE = "ECG_DATA_RECEIVE";
}
