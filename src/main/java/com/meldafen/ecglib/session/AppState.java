/*
 * Process-wide static defaults; ResultActivity falls back to defaultDeviceType and
 * defaultInstitBean, and changes made to that shared bean persist.
 */
package com.meldafen.ecglib.session;

import com.meldafen.ecglib.model.InstitBean;

import java.util.HashMap;

public class AppState {
    public static int defaultDeviceType = 1;
    public static HashMap<String, Integer> idCounts = new HashMap<>();
    public static InstitBean defaultInstitBean = new InstitBean();
    public static String lastDeviceName;
    public static String lastFileCode = "";
    public static String defaultVersion = "11";
}
