package com.welrino.location.net.bean;

/**
 * 一次定位同步的信息
 * The session id comes from /portal/requestsync, the system time from
 * /api/getsystemtimeforposition.
 */
public class Location {

    public String sessionId;
    public String systemTime;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }
}
