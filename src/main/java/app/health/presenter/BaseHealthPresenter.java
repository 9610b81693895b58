/*
 * Shared presenter for the health record screens. It forwards page and time-range requests to the
 * loader model, and turns the loader's callbacks into HealthInfoResponse deliveries to the
 * attached view. A request shows the loading state only while a view is attached, and each
 * callback switches the view back to content before handing the response over.
 */
package app.health.presenter;

import com.welrino.basehealth.net.bean.HealthInfoResponse;
import com.welrino.basehealth.net.bean.PageParams;
import com.welrino.basehealth.net.bean.TimeParams;

import app.health.model.BaseRecordLoader;
import app.health.model.RecordQuery;
import app.health.view.HealthInfoView;
import app.model.user.BaseModel;
import app.ui.state.viewmodel.BaseViewModel;

/**
 * Function: 所有Health 页面PV 的基类
 */

public abstract class BaseHealthPresenter<V extends HealthInfoView<T>,M extends BaseRecordLoader,T> extends BaseViewModel<V,M>
        implements RecordQuery,BaseModel.LoadListener {

    /**
     * 分页加载
     */
    @Override
    public void loadPage(PageParams pageParams) {
        // With no model nothing happens, and the view never enters the loading state.
        if (model != null) {
            if (isUIAttached())
                getPageView().showLoading();
            model.loadPage(pageParams);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String error) {
        if (isUIAttached()) {
            getPageView().showContent();
            // A failure is wrapped as a response with code "-101" and null data, so views handle
            // errors through the same callback as results.
            HealthInfoResponse infoResponse = new HealthInfoResponse("-101", error,null);
            getPageView().onHealthInfoResponse(infoResponse);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object result) {
        // Every loader result is cast to HealthInfoResponse; any other result type throws
        // ClassCastException.
        deliverResponse((HealthInfoResponse) result);
    }


    /**
     * 根据时间加载
     */
    @Override
    public void loadByTime(TimeParams timeParams) {
        if (model != null) {
            if (isUIAttached())
                getPageView().showLoading();
            ((BaseRecordLoader)model).loadByTime(timeParams);
        }
    }

    public void onResultCode(int rspCode) {

    }



    public void deliverResponse(HealthInfoResponse response) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().onHealthInfoResponse(response);
        }
    }
}
