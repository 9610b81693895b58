/*
 * Holds the state of a paged AMap POI search: the query and search objects, a cache of result
 * pages keyed by page number, and the flat list built from them. PoiSearchSource fills the cache
 * and the list, and PoiListObserver reads them. The attached view counts as a callback only if it
 * implements PoiSearchCallback. The class also picks a district by city code prefix.
 */
package app.address.presenter;

import android.util.SparseArray;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.welrino.common.net.bean.Districts;

import java.util.ArrayList;
import java.util.List;

import d.f.g.k.presenter.AddressPresenter;
import d.f.g.k.presenter.AddressView;

public class PoiSearchModel extends AddressPresenter {

    public PoiSearch.Query query;
    public PoiSearch poiSearch;

    //key代表pageNum，当前页码
    public SparseArray<List<PoiItem>> pagesByIndex;
    //allPois代表所有POI
    public ArrayList<PoiItem> allPois;

    public PoiSearchModel() {
        // Both containers exist before any search runs, so PoiSearchSource can write to them
        // directly; the page cache starts with capacity 1 and grows as pages arrive.
        if (pagesByIndex == null) {
            pagesByIndex = new SparseArray<>(1);
        }
        if (allPois == null) {
            allPois = new ArrayList<>();
        }
    }

    public final PoiSearchCallback getCallback() {
        if (this.view != null && this.view instanceof PoiSearchCallback) {
            return (PoiSearchCallback) view;
        }
        return null;
    }

    /**
     * Static form of getCallback for code holding a model reference; returns null unless the view
     * implements PoiSearchCallback.
     */
    public static PoiSearchCallback getCallbackFrom(PoiSearchModel poiSearchModel) {
        if (poiSearchModel.view != null && poiSearchModel.view instanceof PoiSearchCallback) {
            return (PoiSearchCallback) poiSearchModel.view;
        }
        return null;
    }

    /**
     * Returns the first district whose adcode contains the first two characters of cityCode
     * anywhere, not only at the start; for "440300" the key is "44", so list order decides among
     * matches. Returns null when none match; a cityCode shorter than two characters throws
     * StringIndexOutOfBoundsException.
     */
    public Districts findDistrict(List<Districts> districtsList, String cityCode) {
        Districts district = null;
        for (Districts dicts:districtsList
             ) {
            if (dicts.getAdcode().contains(cityCode.substring(0,2))){
                district = dicts;
                break;
            }
        }
        if (district == null){
            return null;
        }else {
            return district;
        }
    }

    public interface PoiSearchCallback extends AddressView {
    }
}
