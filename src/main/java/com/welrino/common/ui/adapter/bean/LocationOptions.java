/*
 * Data holder for one entry in a navigation list: display name, navigation URI, an integer type, a
 * local resource id and an app package name. Each setter returns this, so an entry can be built in
 * one chained expression. The fields are also public and can be set directly.
 */
package com.welrino.common.ui.adapter.bean;

/**
 * 导览列表
 */
public class LocationOptions {
    /**
     * 名称
     */
    public String name;
    /**
     * 导航地址
     */
    public String uri;
    /**
     * 类型
     */
    public int type;
    /**
     * 本地资源
     */
    public int resId;
    /**
     * app的包名
     */
    public String appPackage;

    public String getAppPackage() {
        return appPackage;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public int getType() {
        return type;
    }

    public String getUri() {
        return uri;
    }

    public LocationOptions setAppPackage(String appPackage) {
        this.appPackage = appPackage;
        return this;
    }

    public LocationOptions setName(String name) {
        this.name = name;
        return this;
    }

    public LocationOptions setResId(int resId) {
        this.resId = resId;
        return this;
    }

    public LocationOptions setType(int type) {
        this.type = type;
        return this;
    }

    public LocationOptions setUri(String uri) {
        this.uri = uri;
        return this;
    }

}
