/*
 * Pushes POI search results into the NearPopWindow attached as the search model's callback. On
 * each emission it replaces the popup adapter's items with the model's accumulated POI list and
 * refreshes the adapter. On completion or error it ends the pull-to-refresh and shows the load
 * service's success state. The callback must be a NearPopWindow or the casts throw; with no
 * callback, events are ignored.
 */
package app.address.presenter;

import com.amap.api.services.core.PoiItem;
import com.kingja.loadsir.core.LoadService;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseListAdapter;
import app.search.popup.NearPopWindow;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PoiListObserver implements Observer <ArrayList<PoiItem>> {

    public final PoiSearchModel poiSearchModel;

    public PoiListObserver(PoiSearchModel poiSearchModel) {
        this.poiSearchModel = poiSearchModel;
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel the search.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ArrayList<PoiItem> poiItemList) {
        PoiSearchModel.PoiSearchCallback view = PoiSearchModel.getCallbackFrom(poiSearchModel);
        if (view != null) {
            // Reads the model's allPois instead of the parameter; PoiSearchSource emits that same
            // list instance.
            ArrayList<PoiItem> poiItems = poiSearchModel.allPois;
            //设置pois到展示列表
            NearPopWindow nearPopWindow = (NearPopWindow) view;
            BaseListAdapter adapter = nearPopWindow.poiAdapter;
            List dataList = adapter.items;
            if (dataList != null) {
                // Removing a list's own elements empties it, so the adapter ends up holding
                // exactly the current POIs.
                dataList.removeAll(dataList);
            }
            adapter.items.addAll(poiItems);
            nearPopWindow.poiAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error ends loading exactly like completion: the list keeps whatever items it had, and
        // the throwable is dropped.
        onComplete();
    }

    @Override
    public void onComplete() {
        PoiSearchModel.PoiSearchCallback view = PoiSearchModel.getCallbackFrom(poiSearchModel);
        if (view != null) {
            NearPopWindow nearPopWindow = (NearPopWindow) view;
            //重置load more list
            nearPopWindow.rightList.onRefreshComplete();
            // 展示数据列表
            LoadService loadService = nearPopWindow.loadService;
            if (loadService != null) {
                loadService.showSuccess();
            }
        }
    }
}
