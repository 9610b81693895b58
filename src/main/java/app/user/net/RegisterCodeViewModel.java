/*
 * Builds the verifyCode endpoint URL through UrlBuilder from the shared scheme, host, port and
 * path. It hands that URL, a RegisterRequest and RegisterResponse.class to lsHttpHelper.a with a
 * CallbackHandler. Failure messages go to loadFail and cast responses go to loadSuccess.
 */
package app.user.net;

import app.common.utils.net.CallbackHandler;
import response.ResultCallback;
import app.model.user.BaseModel;
import app.text.UrlBuilder;

import com.welrino.user.net.bean.RegisterRequest;
import com.welrino.user.net.bean.RegisterResponse;

public class RegisterCodeViewModel extends BaseModel<RegisterResponse> implements RegisterCodeModel {

    /**
     * 注册验证码
     */
    public void requestVerifyCode(RegisterRequest params) {
        String url = UrlBuilder.appendAndBuild(
                UrlBuilder.joinToBuilder("http://", "apps.server.example", ":80", "/mobileapi/"), "verifyCode");
        // The response type is RegisterResponse, the same type that RegisterViewModel uses for the
        // register endpoint.
        lsHttpHelper.a(url, params,
                RegisterResponse.class, new CallbackHandler(new ResultCallback() {
                    @Override
                    public void onFailure(String msg) {
                        loadFail(msg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // The cast assumes the result is a RegisterResponse; any other type throws
                        // before loadSuccess.
                        RegisterResponse res = (RegisterResponse) result;
                        loadSuccess(res);
                    }
                }));
    }
}
