// Stand-in for AMap's POI search (com.amap.api:search), which asks AMap's servers: a search answers, on its first
// page, one POI at the centre of the bound it is given, named by the query's keyword and in the query's city
// (adcode); later pages are empty.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;

public class PoiSearch {

    private final Query query;
    private SearchBound bound;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public PoiResult searchPOI() throws AMapException {
        ArrayList<PoiItem> pois = new ArrayList<>();
        if (query.pageNum <= 1 && bound != null) {
            PoiItem poi = new PoiItem(query.city + "-" + query.keyword, bound.center, query.keyword, "");
            poi.setAdName(query.keyword);
            poi.setAdCode(query.city);
            pois.add(poi);
        }
        return PoiResult.createPagedResult(query, bound, Collections.<String>emptyList(),
                Collections.emptyList(), query.pageSize, pois.size(), pois);
    }

    public static class Query {
        private final String keyword;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
        }
    }
}
