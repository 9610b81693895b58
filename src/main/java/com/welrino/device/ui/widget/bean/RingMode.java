/*
 * Holds a ring mode number together with its display text; fields are public, setters do no
 * checks, and the empty constructor leaves mode at 0 and content null.
 */
package com.welrino.device.ui.widget.bean;

public class RingMode {
    /**
     * 铃声模式
     */
    public int mode;
    /**
     * @param mode    模式
     * @param content 模式内容
     */
    public RingMode(int mode, String content) {
        this.mode = mode;
        this.content = content;
    }

    public String content;

    public String getContent() {
        return content;
    }

    public int getMode() {
        return mode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public RingMode() {
    }
}
