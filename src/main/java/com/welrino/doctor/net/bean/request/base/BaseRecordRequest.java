/*
 * Extends BaseInfoRequest with a free-text condition, a timeQuantum string and page and size ints
 * for list queries. An unset page or size holds 0, and neither setter checks its range, so the
 * values pass through as given.
 */
package com.welrino.doctor.net.bean.request.base;

public class BaseRecordRequest extends BaseInfoRequest{
    public String condition;
    public int page;
    public int size;
    public String timeQuantum;

    public String getCondition() {
        return condition;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public String getTimeQuantum() {
        return timeQuantum;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTimeQuantum(String timeQuantum) {
        this.timeQuantum = timeQuantum;
    }
}
