/*
 * Builds a full track from paged locus responses. loadLocus stores the params and loads one page.
 * handleLocusData stores that page in posDataCache under the page flag, then, inside an observable
 * run through HealthReportHelper.subscribeAsync, rebuilds posDataList from pages 0 through the
 * flag. It reverses the list and delivers it, with its first point, to views that implement
 * LocusPointView. The rebuild holds a lock on this presenter, and clearCache empties both the
 * cache and the list.
 */
package d.f.p.j.presenter;

import android.util.SparseArray;

import app.health.report.HealthReportHelper;
import com.welrino.location.net.bean.LocusResponse;
import com.welrino.location.net.bean.PosData;
import com.welrino.location.net.params.LocusParams;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocusDataPresenter extends LocusPresenter {

    /**
     * Params of the latest loadLocus call. Its flag is the page key, and a "600" reply lowers it.
     */
    public LocusParams locusParams;

    public List<PosData> posDataList = new ArrayList<>();

    /**
     * Pages keyed by flag; a page with a repeated flag replaces the earlier one.
     */
    public SparseArray<List<PosData>> posDataCache = new SparseArray<>();

    public void loadLocus(LocusParams params) {
        locusParams = params;
        if (isUIAttached()) {
            getPageView().showLoading();
        }

        model.loadLocus(params);
    }

    public void handleLocusData(final LocusResponse response) {
        if (null == response) {
            onLoadFail(model, "加载轨迹信息失败");
            return;
        }
        // Only "200" and "600" replies are merged; any other code ends here.
        if (!"200".equals(response.getSuccess()) && !"600".equals(response.getSuccess())) {
            return;
        }
        HealthReportHelper.subscribeAsync(new ObservableOnSubscribe<List<PosData>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PosData>> e) {
                synchronized (LocusDataPresenter.this) {
                    final List<PosData> pageData = response.getPosDataList();
                    posDataCache.put(locusParams.getFlag(), pageData);

                    posDataList.clear();
                    // On "600" the flag is lowered by one. For example, a flag-3 page is stored at
                    // key 3, but only pages 0 through 2 are merged.
                    if ("600".equals(response.getSuccess())) {
                        locusParams.setFlag(locusParams.getFlag() - 1);
                    }

                    // Missing page keys are skipped, and pages are joined in ascending flag order
                    // before the reversal.
                    for (int i = 0; i <= locusParams.getFlag(); i++) {
                        List<PosData> list = posDataCache.get(i);
                        if (null != list) {
                            posDataList.addAll(list);
                        }
                    }

                    Collections.reverse(posDataList);
                    e.onNext(posDataList);
                }
            }
        }, new Consumer<List<PosData>>() {
            @Override
            public void accept(List<PosData> posDatas) {
                if (isUIAttached()) {
                    LocusPageView view = getPageView();
                    if (view instanceof LocusPointView) {
                        LocusPointView realView = (LocusPointView) view;
                        // After the reversal the first element is passed as the latest position;
                        // an empty list passes null.
                        realView.onLatestPos(posDatas.isEmpty() ? null : posDatas.get(0));
                        realView.onPosDataList(posDatas);
                    }
                }
            }
        });
    }

    public void clearCache() {
        posDataCache.clear();
        posDataList.removeAll(posDataList);
    }

    public List<PosData> getPosDataList() {
        return posDataList;
    }

    public boolean isPosDataEmpty() {
        if (null == posDataList) {
            return true;
        }
        if (posDataList.isEmpty()) {
            return true;
        }
        return false;
    }

    public interface LocusPointView extends LocusPageView {

        void onPosDataList(List<PosData> posDatas);

        void onLatestPos(PosData posData);

    }

}
