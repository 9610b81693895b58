/*
 * Loads address data for the attached view, either the full list or the default address. Neither
 * query calls a model method. Each stores the request on the loader, builds an endpoint URL and
 * calls the loader's HTTP helper directly, wrapping a loader adapter in a GenericCallbackHandler.
 * The two queries differ only in the last path segment and in the adapter used. Results come back
 * through the LoadListener callbacks registered in getModel.
 */
package app.address.presenter;

import com.welrino.server.net.bean.AddressInfoRequest;
import com.welrino.server.net.bean.AddressInfoResponse;

import app.model.user.BaseModel;
import app.common.utils.net.GenericCallbackHandler;
import app.order.load.AddressInfoLoader;
import app.order.load.AddressLoadAdapter;
import app.order.load.AddressLoadFallbackAdapter;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

public class AddressInfoPresenter extends BaseViewModel<AddressInfoPresenter.AddressInfoView,
        AddressInfoLoader> implements AddressInfoViewModel,BaseModel.LoadListener {

    @Override
    public AddressInfoLoader getModel(){
        AddressInfoLoader addressInfoModel = new AddressInfoLoader();
        addressInfoModel.register(this);
        return  addressInfoModel;
    }

    public void queryAddressInfos(AddressInfoRequest addressInfoRequest) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        AddressInfoLoader loader = model;
        // The loader holds only one request, so starting either query replaces the one stored by
        // the previous call.
        loader.request = addressInfoRequest;
        // Scheme, host, port and path prefix are fixed in code; only the final segment
        // distinguishes this query from queryDefaultAddress.
        String url = "http://" + "apps.example" + ":80" + "/api/" + "getAddressInfos";
        loader.lsHttpHelper.request(url, addressInfoRequest, AddressInfoResponse.class,
                new GenericCallbackHandler(new AddressLoadAdapter(loader)));
    }

    public void queryDefaultAddress(AddressInfoRequest addressInfoRequest) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        AddressInfoLoader loader = model;
        loader.request = addressInfoRequest;
        String url = "http://" + "apps.example" + ":80" + "/api/" + "getDefaultAddress";
        // Same request shape as queryAddressInfos, but the response is routed through
        // AddressLoadFallbackAdapter instead of AddressLoadAdapter.
        loader.lsHttpHelper.request(url, addressInfoRequest, AddressInfoResponse.class,
                new GenericCallbackHandler(new AddressLoadFallbackAdapter(loader)));
    }

    public void showAddressInfo(AddressInfoResponse addressInfoResponse) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showAddressInfo(addressInfoResponse);
        }
    }

    @Override
    public void onLoadFinish(BaseModel modelIn, Object result) {
        // The result must be an AddressInfoResponse, whichever adapter delivered it, or the cast
        // throws ClassCastException.
        showAddressInfo((AddressInfoResponse) result);
    }

    @Override
    public void onLoadFail(BaseModel modelIn, String errorMsg) {

        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showError(errorMsg);
        }

    }

    public interface AddressInfoView extends ContentStateCallback {
        void showAddressInfo(AddressInfoResponse addressInfoResponse);

        void showError(String msg);
    }
}
