/*
 * Holds whether an update applies, plus version, url, description and type Strings and a register
 * flag. It has plain accessors and a toString.
 */
package com.welrino.common.net.bean;

public class Version {
    public boolean update;
    public String vsNum;
    public String url;
    public String desc;
    public String updateType;
    /**
     * The field is named isRegister but its accessors are isRegister() and setRegister(), so the
     * JavaBeans property name is register.
     */
    public boolean isRegister;

    /**
     * This constructor sets only update; the no-arg one leaves it false and every String null.
     */
    public Version(boolean update) {
        this.update = update;
    }

    public Version() {
    }

    public String getDesc() {
        return desc;
    }

    public String getUpdateType() {
        return updateType;
    }

    public String getUrl() {
        return url;
    }

    public String getVsNum() {
        return vsNum;
    }

    public boolean isRegister() {
        return isRegister;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRegister(boolean register) {
        isRegister = register;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVsNum(String vsNum) {
        this.vsNum = vsNum;
    }

    /**
     * isRegister is not printed by toString.
     */
    @Override
    public String toString() {
        return "Version{" +
               "update=" + update +
               ", vsNum='" + vsNum + '\'' +
               ", url='" + url + '\'' +
               ", desc='" + desc + '\'' +
               ", updateType='" + updateType + '\'' +
               '}';
    }
}
