/*
 * Builds the register endpoint URL through UrlBuilder from the fixed server parts. It passes that
 * URL and the RegisterRequest to lsHttpHelper.a with a CallbackHandler. The wrapped callback sends
 * failure text to loadFail and a RegisterResponse to loadSuccess.
 */
package app.user.net;

import app.common.utils.net.CallbackHandler;
import response.ResultCallback;
import app.model.user.BaseModel;
import app.text.UrlBuilder;

import com.welrino.user.net.bean.RegisterRequest;
import com.welrino.user.net.bean.RegisterResponse;

public class RegisterViewModel extends BaseModel<RegisterResponse> implements RegisterModel {

    /**
     * 注册
     */
    public void register(RegisterRequest params) {
        String url = UrlBuilder.appendAndBuild(
                UrlBuilder.joinToBuilder("http://", "apps.server.example", ":80", "/mobileapi/"), "register");
        // This call shares the request and response types with RegisterCodeViewModel; only the
        // endpoint name differs.
        lsHttpHelper.a(url, params,
                RegisterResponse.class, new CallbackHandler(new ResultCallback() {
                    @Override
                    public void onFailure(String msg) {
                        loadFail(msg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // Any result that is not a RegisterResponse throws ClassCastException
                        // here.
                        RegisterResponse res = (RegisterResponse) result;
                        loadSuccess(res);
                    }
                }));
    }
}
