/*
 * Holds the organization ID and signature that EcgRegister appends to each registration request.
 */
package com.welrino.ecg.configure;

public class EcgConfigure {

    public static final String ecgOrgId = "YOUR_ORG_ID";
    public static final String ecgSign = "YOUR_ECG_SIGN";

}
