/*
 * Posts a LocationRequest to the device-command endpoint with postBeanAsync. It reports the
 * BraceletLocationResponse through BaseModel's loadSuccess, or a prefixed error message through
 * loadFail.
 */
package app.location.fence;

import com.welrino.location.net.bean.BraceletLocationResponse;
import com.welrino.location.net.bean.LocationRequest;

import app.model.user.BaseModel;
import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import app.text.UrlBuilder;

public class BraceletLocationPresenter extends BaseModel<BraceletLocationResponse> {

    public void requestBraceletLocation(LocationRequest request) {
        String url = UrlBuilder.concat("http://", "server.example", ":80", "/TcpDev/sendDevCommand");
        lsHttpHelper.postBeanAsync(url, request, BraceletLocationResponse.class, new GenericCallbackHandler(new ResultCallback() {
            @Override
            public void onSuccess(Object response) {
                // The cast relies on the response being the BraceletLocationResponse class
                // requested above; any other type throws ClassCastException.
                BraceletLocationResponse result = (BraceletLocationResponse) response;
                loadSuccess(result);
            }

            @Override
            public void onFailure(String msg) {
                // The prefix says the online/offline status request failed, and the transport
                // message is appended.
                loadFail("请求在线离线信息失败：" + msg);
            }
        }));
    }
}
