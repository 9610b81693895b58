/*
 * Builds the getManagerNum endpoint URL through UrlBuilder from a fixed scheme, host, port and
 * path. It passes that URL, the params and ManagerNumResponse.class to lsHttpHelper.a, along with
 * a callback. The callback forwards the outcome to loadFail or loadSuccess.
 */
package app.user.net;

import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import app.model.user.BaseModel;
import app.text.UrlBuilder;

import com.welrino.common.net.bean.ManagerInfoParams;
import com.welrino.user.net.bean.ManagerNumResponse;

public class ManagerNumViewModel extends BaseModel<ManagerNumResponse> implements ManagerNumModel {

    public void fetchManagerNum(ManagerInfoParams params) {
        String url = UrlBuilder.appendAndBuild(
                UrlBuilder.joinToBuilder("http://", "apps.server.example", ":80", "/mobileapi/"), "getManagerNum");
        // Unlike its sibling view models, this one wraps the callback in GenericCallbackHandler
        // rather than CallbackHandler.
        lsHttpHelper.a(url, params,
                ManagerNumResponse.class, new GenericCallbackHandler(new ResultCallback() {
            @Override
            public void onFailure(String msg) {
                loadFail(msg);
            }

            @Override
            public void onSuccess(Object result) {
                // A result that is not a ManagerNumResponse throws ClassCastException before
                // loadSuccess runs.
                ManagerNumResponse res = (ManagerNumResponse) result;
                loadSuccess(res);
            }
        }));
    }

}
