/*
 * View model for a service's detail. loadDetail fills in a missing customer id, shows loading and
 * asks the model; the model answers through onLoadFinish or onLoadFail, and both switch the view
 * back to content and pass a PublicResponse to showDetail. Each view call is guarded by
 * isUIAttached, so a result that arrives after the view is gone is dropped.
 */
package app.project.server.mvp.presenter;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.server.net.bean.ServerData;
import com.welrino.server.net.bean.ServiceInfoParams;

import app.model.user.BaseModel;
import app.order.load.ServiceDetailModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.util2.CommonUtils;
import core.framework.global.config.GlobalConfig;

/**
 * 服务详情ViewModel: loads one service (findServiceDetailV2) for the detail and place-order screens.
 */
public class ServerDetailViewModel extends BaseViewModel<ServerDetailViewModel.ServerDetailView,
        ServiceDetailModel> implements BaseModel.LoadListener {

    /**
     * Registers this view model as the listener of a new model, so the model's results reach
     * onLoadFinish and onLoadFail.
     */
    @Override
    public ServiceDetailModel getModel() {
        ServiceDetailModel detailModel = new ServiceDetailModel();
        detailModel.register(this);
        return detailModel;
    }

    /**
     * The service is asked for within the logged-in user's A-level organisation.
     */
    public void loadDetail(ServiceInfoParams params) {
        // Only a blank id is replaced; an id given by the caller is kept.
        if (CommonUtils.isBlankString(params.getCustomerId())) {
            params.setCustomerId(GlobalConfig.adminData.getCustomerId());
        }
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.queryServiceDetail(params);
    }

    @Override
    public void onLoadFinish(BaseModel mdl, Object result) {
        if (isUIAttached()) {
            getPageView().showContent();
            // The model must deliver a PublicResponse<ServerData>; any other result fails this
            // unchecked cast at showDetail's use.
            getPageView().showDetail((PublicResponse<ServerData>) result);
        }
    }

    /**
     * A failed load comes to showDetail as a response without data, carrying the message.
     */
    @Override
    public void onLoadFail(BaseModel mdl, String errorMsg) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showDetail(new PublicResponse<ServerData>("-101", errorMsg, null));
        }
    }

    public interface ServerDetailView extends ContentStateCallback {

        void showDetail(PublicResponse<ServerData> response);

        /**
         * Has an empty default, so views need not implement it; nothing in this class calls it.
         */
        default void showFailure(String message) {
        }
    }
}
