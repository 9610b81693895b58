/*
 * Query parameters for a paged news request, with defaults set by field initializers: size 10,
 * state 1, role 1 and platformType 2. page, categoryId and adminId start at 0 and customerId
 * starts null.
 */
package com.welrino.news.net.bean;

public class NewsRequest {
    /**
     * Default page size; each new request takes this value unless setSize overrides it.
     */
    public static final int SIZE = 10;
    public int page;
    public int categoryId;
    /**
     * Set from SIZE at construction, so setSize changes only this request.
     */
    public int size = SIZE;
    public String customerId;
    public int state = 1;
    public int role = 1;
    public int platformType = 2;
    public int adminId;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }


    public int getAdminId() {
        return adminId;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }


    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
