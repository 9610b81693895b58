package com.welrino.location.net.bean;

/**
 * 手环定位指令的返回信息 (JSON); code 200 means the command reached the bracelet.
 */
public class BraceletLocationResponse {

    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
