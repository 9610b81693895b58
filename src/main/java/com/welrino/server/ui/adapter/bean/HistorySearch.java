/*
 * Serializable holder that pairs a search string with a Long id, through public fields and
 * matching accessors; the two-argument constructor takes the text first, then the id.
 */
package com.welrino.server.ui.adapter.bean;

import java.io.Serializable;

public class HistorySearch implements Serializable {

    public static final long serialVersionUID = 22L;

    public Long id;

    public String search;

    public HistorySearch(){
    }

    public Long getId(){
        return id;
    }

    public String getSearch(){
        return search ;
    }

    public void setId(Long id) {
        this.id = id;
    }
    public void setSearch(String search2) {
        this.search = search2;
    }

    public HistorySearch(String search2 , Long id) {
        super();
        this.search = search2;
        this.id = id;
    }
}
