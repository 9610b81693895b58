/*
 * Sends edit, add and delete requests for one address and reports each through the single pair of
 * inherited BaseModel hooks. All three methods build the same service root, append their own
 * endpoint name, post the AddressInfoData as the body and wrap an anonymous ResultCallback in a
 * GenericCallbackHandler. Because loadSuccess receives only the BaseResponse, a caller that issues
 * more than one of these calls must track which call a result belongs to.
 */
package app.order.load;

import com.welrino.server.net.bean.AddressInfoData;
import com.welrino.server.net.bean.BaseResponse;

import app.model.user.BaseModel;
import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import app.text.UrlBuilder;

public class AddressOperatePresenter extends BaseModel<BaseResponse> implements AddressOperateModel{

    /**
     * Posts the address to the editAddress endpoint; any transport failure message goes unchanged
     * to loadFail.
     */
    public void editAddress(AddressInfoData request) {
        String url = UrlBuilder.concat("http://", "apps.service.example", ":80","/serviceapp/");
        String finallyUrl = UrlBuilder.concat(url, "editAddress");
        lsHttpHelper.sendRequest(finallyUrl, request, BaseResponse.class, new GenericCallbackHandler(new ResultCallback() {
            @Override
            public void onFailure(String errMsg) {
                loadFail(errMsg);
            }

            @Override
            public void onSuccess(Object result) {
                BaseResponse response = (BaseResponse) result;
                // There is no response code check here: a delivered BaseResponse reaches
                // loadSuccess whatever its code.
                loadSuccess(response);
            }
        }));
    }

    /**
     * Same flow as editAddress, against the addAddress endpoint.
     */
    public void addAddress(AddressInfoData request) {
        String url = UrlBuilder.concat("http://", "apps.service.example", ":80","/serviceapp/");
        String finallyUrl = UrlBuilder.concat(url, "addAddress");
        lsHttpHelper.sendRequest(finallyUrl, request, BaseResponse.class, new GenericCallbackHandler(new ResultCallback() {
            @Override
            public void onFailure(String errMsg) {
                loadFail(errMsg);
            }

            @Override
            public void onSuccess(Object result) {
                BaseResponse response = (BaseResponse) result;
                loadSuccess(response);
            }
        }));
    }

    /**
     * Same flow as editAddress, against the deleteAddress endpoint.
     */
    public void deleteAddress(AddressInfoData request) {
        String url = UrlBuilder.concat("http://", "apps.service.example", ":80","/serviceapp/");
        String finallyUrl = UrlBuilder.concat(url, "deleteAddress");
        lsHttpHelper.sendRequest(finallyUrl, request, BaseResponse.class, new GenericCallbackHandler(new ResultCallback() {
            @Override
            public void onFailure(String errMsg) {
                loadFail(errMsg);
            }

            @Override
            public void onSuccess(Object result) {
                BaseResponse response = (BaseResponse) result;
                loadSuccess(response);
            }
        }));
    }
}
