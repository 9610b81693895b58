/*
 * Receives the JSON reply to a registration request. EcgRegister parses the response body into
 * this class with Gson, which matches JSON keys to these field names exactly, and
 * EcgRegisterHandler passes the result to onUserData.
 */
package com.welrino.ecg.bean;

public class EcgJsonUserData {
    public String Msg;
    public String UserID;
    public String OrgID ;
    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }
    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
    public String getOrgID() {
        return OrgID;
    }

    public void setOrgID(String orgID) {
        OrgID = orgID;
    }
    /**
     * An int here, so a non-numeric ResultCode in the reply makes Gson throw JsonSyntaxException,
     * which EcgRegister reports as a failure.
     */
    public int ResultCode;
    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }
}
