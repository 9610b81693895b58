/*
 * Posts the institution pay-info request to the getPayInfo service address and reports the result
 * through the inherited loadSuccess and loadFail. Listeners of the base model get either the
 * parsed PayInfoResponse or the failure message.
 */
package app.model.user;

import com.welrino.common.net.bean.PayInfoParams;
import com.welrino.common.net.bean.PayInfoResponse;

import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import app.text.UrlBuilder;

/**
 * 请求机构支付信息
 */
public class PayInfoModel2 extends BaseModel<PayInfoResponse>
        implements PayInfoModel {

    public void requestPayInfo(PayInfoParams requestParams) {
        // UrlBuilder.concat builds the address from the scheme, host, port and service path, then
        // appends getPayInfo as the endpoint.
        String url = UrlBuilder.concat(UrlBuilder.concat("http://", "apps.service.example", ":80", "/serviceapp/"), "getPayInfo");
        lsHttpHelper.postBeanAsync(url,
                requestParams, PayInfoResponse.class,
                new GenericCallbackHandler(new ResultCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // The cast matches the PayInfoResponse class given to postBeanAsync above.
                        PayInfoResponse r = (PayInfoResponse) data;
                        loadSuccess(r);
                    }

                    @Override
                    public void onFailure(String message) {
                        loadFail(message);
                    }
                }));
    }

}
