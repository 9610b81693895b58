package com.welrino.user.net.bean;

/**
 * The feedback sent to M/uploadfeedback: who sends it and its text.
 */
public class Suggestion {

    public String userId;
    public String text;

    public String getUserId() {
        return userId;
    }

    public String getText() {
        return text;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setText(String text) {
        this.text = text;
    }
}
