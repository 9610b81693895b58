package com.welrino.pay.net.bean;

/**
 * Base of the points server's answers: a code (200 success) and a message.
 */
public class LsEntity {

    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
