/*
 * Queries merchant information and passes the raw response to the inherited BaseModel hooks.
 * queryMerchantInfo appends getMerchantInfos to the service root and posts the params. A transport
 * error message goes to loadFail, and any delivered MerchantInfoResponse goes to loadSuccess
 * without its code being checked.
 */
package app.order.load;

import com.welrino.common.net.bean.ManagerInfoParams;
import com.welrino.server.net.bean.MerchantInfoResponse;

import app.model.user.BaseModel;
import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import app.text.UrlBuilder;

public class MerchantInfoLoader extends BaseModel<MerchantInfoResponse> implements MerchantInfoModel{

    public void queryMerchantInfo(ManagerInfoParams params) {
        String url = UrlBuilder.concat("http://", "apps.service.example", ":80","/serviceapp/");
        String finallyUrl = UrlBuilder.concat(url, "getMerchantInfos");
        lsHttpHelper.sendRequest(finallyUrl, params, MerchantInfoResponse.class, new GenericCallbackHandler(new ResultCallback() {
            @Override
            public void onFailure(final String errMsg) {
                loadFail(errMsg);
            }

            @Override
            public void onSuccess(Object result) {
                MerchantInfoResponse response = (MerchantInfoResponse) result;

                loadSuccess(response);
            }
        }));
    }

}
