/*
 * Serializable holder for a response with a message, an integer code and a nested info bean that
 * carries one integer switch value. Every field is public and also has a getter and setter.
 */
package com.welrino.payment.result;

import java.io.Serializable;

public class PayResponse implements Serializable {

    public String message;
    public int code;
    public InfoBean info;

    public int getCode() {
        return code;
    }

    public InfoBean getInfo() {
        return info;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The nested class is static, so it can be created without an enclosing PayResponse.
     */
    public static class InfoBean {

        public int functionSw;

        public int getFunctionSw() {
            return functionSw;
        }

        public void setFunctionSw(int functionSw) {
            this.functionSw = functionSw;
        }
    }
}
