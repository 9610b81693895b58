/*
 * Sends an address-check request and passes the outcome to the inherited BaseModel result hooks.
 * checkAddress builds the endpoint URL from the service root, posts the params through the
 * inherited lsHttpHelper, and wraps an anonymous ResultCallback in a CallbackHandler.
 */
package app.order.load;

import com.welrino.server.net.bean.AddressCheckParams;
import com.welrino.server.net.bean.AddressCheckResponse;

import app.model.user.BaseModel;
import app.common.utils.net.CallbackHandler;
import response.ResultCallback;
import app.text.UrlBuilder;

public class AddressCheckPresenter extends BaseModel<AddressCheckResponse> implements AddressCheckModel {

    public void checkAddress(AddressCheckParams request) {
        String url = UrlBuilder.concat(UrlBuilder.concat("http://", "apps.service.example", ":80", "/serviceapp/"), "checkServiceAddress");
        lsHttpHelper.sendRequest(url, request, AddressCheckResponse.class, new CallbackHandler(new ResultCallback() {
            @Override
            public void onFailure(String errMsg) {
                loadFail(errMsg);
            }

            @Override
            public void onSuccess(Object result) {
                // No response code is inspected, so any delivered AddressCheckResponse reaches
                // loadSuccess whatever its content.
                AddressCheckResponse response = (AddressCheckResponse) result;
                loadSuccess(response);
            }
        }));
    }
}
