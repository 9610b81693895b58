/*
 * Loads a service's detail from a local cache or from the model and hands it to the view through
 * showDetail. loadDetail stores the params first. A non-refresh call tries the cache and, on a
 * hit, answers with a built "200" response; otherwise it shows loading and queries the model. The
 * model's callbacks land in onDetailLoaded or onLoadFail.
 */
package app.address.presenter;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.server.net.bean.ServerData;
import com.welrino.server.net.bean.ServiceInfoParams;

import app.model.user.BaseModel;
import app.order.load.ServiceDetailContract;
import app.order.load.ServiceDetailModel;
import app.prefs.CacheUtils;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.text.UrlBuilder;

public class ServiceDetailViewModel extends BaseViewModel<ServiceDetailViewModel.ServiceDetailView,
        ServiceDetailModel> implements ServiceDetailContract, BaseModel.LoadListener {

    public String cacheKeySuffix = "_SERVICE_DETAIL_KEY";
    public ServiceInfoParams params;

    public void onDetailLoaded(PublicResponse detailResponse) {
        // Only refresh loads write the cache, keyed by the returned service id plus the suffix; a
        // non-refresh load that missed the cache is not saved.
        if (this.params != null && this.params.isRefresh()) {
            ServerData serverData = (ServerData) detailResponse.getDataInfo();

            // The response data must be a ServerData, otherwise the cast above throws.
            CacheUtils.saveData(serverData.getServiceId() + cacheKeySuffix, serverData);
        }
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showDetail(detailResponse);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String errorMsg) {
        if (isUIAttached()) {
            getPageView().showContent();
            // Failures reach the view as a detail response with code "-101", the error text and no
            // data.
            PublicResponse response = new PublicResponse<>("-101", errorMsg, null);
            getPageView().showDetail(response);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object response) {
        PublicResponse detailResponse = (PublicResponse) response;
        onDetailLoaded(detailResponse);
    }

    @Override
    public ServiceDetailModel getModel() {
        ServiceDetailModel model = new ServiceDetailModel();
        model.register(this);
        return model;
    }

    public void loadDetail(ServiceInfoParams params) {
        this.params = params;
        ServerData data = null;
        // Refresh loads skip the cache read and always go to the model.
        if (!params.isRefresh()) {
            data = (ServerData) CacheUtils.loadData(UrlBuilder.joinToBuilder(params.getServiceId()).append(cacheKeySuffix).toString(), ServerData.class);
        }
        if (!params.isRefresh() && data != null) {
            // A cache hit is wrapped like a successful response, so the view handles it the same
            // way as network data.
            onDetailLoaded(new PublicResponse("200", "", data));
        } else {
            if (isUIAttached()) {
                getPageView().showLoading();
            }
            model.queryServiceDetail(params);
        }
    }

    public interface ServiceDetailView extends ContentStateCallback {

        void showDetail(PublicResponse<ServerData> detailResponse);
    }
}
