/*
 * Query parameters for paged requests: a page number and size, the isSelectTime flag, and the mo,
 * roleId, userId and createTime strings. The int fields default to 0 and the flag to false. A
 * fresh instance therefore asks for page 0 with size 0 until the setters are called.
 */
package com.welrino.basehealth.net.bean;

public class PageParams {
    public int page;
    public int size;
    public String mo;
    public boolean isSelectTime;
    public String roleId;

    public String userId;
    public String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getMo() {
        return mo;
    }

    public int getPage() {
        return page;
    }

    public String getRoleId() {
        return roleId;
    }

    public int getSize() {
        return size;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSelectTime() {
        return isSelectTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMo(String mo) {
        this.mo = mo;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    /**
     * The setter drops the "is" prefix of the field name, while the getter keeps it as
     * isSelectTime.
     */
    public void setSelectTime(boolean selectTime) {
        isSelectTime = selectTime;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
