/*
 * Runs one blocking POI search and emits the combined result list up to the current page. The new
 * page is cached under the query's page number. allPois is then rebuilt from pages 0 up to that
 * number, so cached pages beyond it are left out. An AMapException from searchPOI leaves subscribe
 * and reaches the observer's onError.
 */
package app.address.presenter;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class PoiSearchSource implements ObservableOnSubscribe <ArrayList<PoiItem>> {

    public final PoiSearchModel poiSearchModel;

    public PoiSearchSource(PoiSearchModel poiSearchModel) {
        this.poiSearchModel = poiSearchModel;
    }

    @Override
    public void subscribe(ObservableEmitter<ArrayList<PoiItem>> emitter) throws AMapException {
        PoiResult poiResult = poiSearchModel.poiSearch.searchPOI();
        List<PoiItem> poiItems = poiResult.getPois();
        if (poiItems != null) {
            poiSearchModel.pagesByIndex.put(poiSearchModel.query.getPageNum(), poiItems);
            // 移除所有的 pois
            poiSearchModel.allPois.removeAll(poiSearchModel.allPois);
            // 将每页的 Poi 清单放入最终的 poi 列表
            for (int i = 0; i <= poiSearchModel.query.getPageNum(); i++) {
                if (poiSearchModel.pagesByIndex.get(i) != null) {
                    poiSearchModel.allPois.addAll(poiSearchModel.pagesByIndex.get(i));
                }
            }
        }
        // The model's own list is emitted, not a copy, and it is emitted even when the search
        // returned no POIs.
        emitter.onNext(poiSearchModel.allPois);
        emitter.onComplete();
    }
}
