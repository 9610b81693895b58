/*
 * Drives a service list screen. loadServiceInfo remembers the query, shows the loading state and
 * asks the model to run it. The model built in getModel reports back through the load listener
 * callbacks. A success is cast to a list response and drawn by showResult; a failure restores the
 * content view and passes on the message. Every view call is skipped while no UI is attached.
 */
package app.address.presenter;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.server.net.bean.ServerData;
import com.welrino.server.net.bean.ServiceInfoParams;

import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.model.user.BaseModel;
import app.order.load.ServiceListModel;
import app.order.load.ServiceListView;

import java.util.List;

public class ServiceInfoPresenter extends BaseViewModel<ServiceInfoPresenter.ServiceInfoView, ServiceListModel> implements BaseModel.LoadListener, ServiceListView {

    /**
     * Last query given to loadServiceInfo. showResult reads its page, so it must be set before a
     * result arrives.
     */
    public ServiceInfoParams serviceInfo;

    public interface ServiceInfoView extends ContentStateCallback {
        void showServiceList(PublicResponse<List<ServerData>> response);
        void onMessage(String message);
    }

    public void loadServiceInfo(ServiceInfoParams params) {
        serviceInfo = params;
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.queryServiceList(params);
    }

    @Override
    public void onLoadFail(BaseModel model, String message) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().onMessage(message);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        PublicResponse<List<ServerData>> response = (PublicResponse<List<ServerData>>) data;
        showResult(response);
    }

    @Override
    public ServiceListModel getModel() {
        // Each call builds a new model and registers this presenter on it, which is how
        // onLoadFinish and onLoadFail get called.
        ServiceListModel serviceModel = new ServiceListModel();
        serviceModel.register(this);
        return serviceModel;
    }

    public void showResult(PublicResponse response) {
        if (isUIAttached()) {
            getPageView().showContent();
            // an empty first page shows the empty state
            if ((response.getDataInfo() == null || ((List) response.getDataInfo()).isEmpty()) && serviceInfo.getPage() == 0) {
                getPageView().onRefreshEmpty();
            }
            // Runs whether or not the list was empty. For example, page 0 with an empty list gets
            // onRefreshEmpty and then this call, while an empty page 2 gets only this call.
            getPageView().showServiceList(response);
        }
    }
}
