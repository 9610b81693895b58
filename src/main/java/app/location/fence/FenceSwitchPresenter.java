/*
 * Requests fence settings by posting FenceSwitchParams. It passes the typed FenceSwitchResponse to
 * loadSuccess, or the failure message unchanged to loadFail.
 */
package app.location.fence;

import com.welrino.location.net.bean.FenceSwitchResponse;
import com.welrino.location.net.params.FenceSwitchParams;

import app.model.user.BaseModel;
import app.common.utils.net.CallbackHandler;
import response.ResultCallback;
import app.text.UrlBuilder;

public class FenceSwitchPresenter extends BaseModel<FenceSwitchResponse> implements FenceSwitchModel {

    //获取电子围栏设置信息
    public void requestFenceSwitch(FenceSwitchParams params) {
        // The endpoint is a base path ending in a slash, followed by the method name on the next
        // line.
        String baseUrl = UrlBuilder.concat("http://", "server.example", ":80", "/api/");
        String url = UrlBuilder.concat(baseUrl, "getElectronicFenceSetInfo");
        // Unlike the bracelet request, this one uses postBean with CallbackHandler, and the result
        // is cast to the FenceSwitchResponse class named here.
        lsHttpHelper.postBean(url, params, FenceSwitchResponse.class, new CallbackHandler(new ResultCallback() {
            @Override
            public void onSuccess(Object response) {
                FenceSwitchResponse result = (FenceSwitchResponse) response;
                loadSuccess(result);
            }

            @Override
            public void onFailure(String msg) {
                loadFail(msg);
            }
        }));
    }
}
