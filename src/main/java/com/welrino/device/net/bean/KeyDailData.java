package com.welrino.device.net.bean;

/**
 * 一键拨号信息 (keyNum)
 * Each keyN holds one key as "name@number"; a key with no entry is empty.
 */
public class KeyDailData {

    public String id;
    public String key1;
    public String key2;
    public String key3;
    public String key4;

    public String getId() {
        return id;
    }

    public String getKey1() {
        return key1;
    }

    public String getKey2() {
        return key2;
    }

    public String getKey3() {
        return key3;
    }

    public String getKey4() {
        return key4;
    }
}
