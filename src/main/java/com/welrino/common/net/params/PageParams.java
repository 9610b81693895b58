package com.welrino.common.net.params;

/**
 * The paging fields of a list request: the page asked for and how many rows a page holds.
 */
public class PageParams {
    public int page;
    public int size;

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
}
