/*
 * Loads one page of stations through StationInfoModelImpl: loadStationInfos shows loading and
 * calls requestStationInfos. The model's success or failure comes back as onLoadFinish or
 * onLoadFail, which clear loading and pass the response or error text to an attached
 * StationInfoView.
 */
package app.core.station.mvvm.viewmodel;

import com.welrino.common.net.bean.ManagerInfoParams;
import com.welrino.station.net.bean.StationInfoResponse;

import app.core.station.mvvm.model.StationInfoModelImpl;
import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

/**
 * 驿站列表: the same pattern as the shop list's view model.
 */
public class StationInfoViewModel extends BaseViewModel<StationInfoViewModel.StationInfoView, StationInfoModelImpl> implements BaseModel.LoadListener {

    @Override
    public void onLoadFail(BaseModel model, String erroMsg) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showError(erroMsg);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().onStationInfoLoaded((StationInfoResponse) data);
        }
    }

    @Override
    public StationInfoModelImpl getModel() {
        // Built fresh and registered with this view model as listener, so requestStationInfos
        // results land in the two callbacks above.
        StationInfoModelImpl stationModel = new StationInfoModelImpl();
        stationModel.register(this);
        return stationModel;
    }

    /**
     * view层获取事件调用
     */
    public void loadStationInfos(ManagerInfoParams param) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // The request runs even without an attached page; results arriving then are dropped.
        model.requestStationInfos(param);
    }

    /**
     * 界面回调
     */
    public interface StationInfoView extends ContentStateCallback {
        void onStationInfoLoaded(StationInfoResponse response);

        void showError(String erroMsg);
    }
}
