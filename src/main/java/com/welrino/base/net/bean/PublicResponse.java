/*
 * Generic envelope for a server reply, holding a string code, a message text and a typed payload.
 * The fields are public and are also reachable through getters and setters. Nothing is checked on
 * the way in, and toString joins the three fields, printing the word null for any that is unset.
 */
package com.welrino.base.net.bean;

public class PublicResponse<T> {

    public String code;
    public String message;
    /**
     * Filled from the data parameter of the three-argument constructor, despite the different
     * name.
     */
    public T dataInfo;

    public PublicResponse(String code, String message, T data) {
        this.code = code;
        this.message = message;
        this.dataInfo = data;
    }

    public PublicResponse() {

    }

    /**
     * Leaves dataInfo null, so callers must check it before use.
     */
    public PublicResponse(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(T dataInfo) {
        this.dataInfo = dataInfo;
    }

    @Override
    public String toString() {
        return "PublicResponse{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", dataInfo=" + dataInfo +
                '}';
    }
}
