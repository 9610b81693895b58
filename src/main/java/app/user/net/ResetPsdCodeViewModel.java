/*
 * Builds the resetPassCode endpoint URL through UrlBuilder and passes it with a ResetPsdRequest
 * and ResetPsdResponse.class to lsHttpHelper.a. The CallbackHandler-wrapped callback routes
 * failure text to loadFail and the cast response to loadSuccess.
 */
package app.user.net;

import app.common.utils.net.CallbackHandler;
import response.ResultCallback;
import app.model.user.BaseModel;
import app.text.UrlBuilder;

import com.welrino.user.net.bean.ResetPsdRequest;
import com.welrino.user.net.bean.ResetPsdResponse;

/**
 * This class implements ResetPsdModel, while SurePsdViewModel uses the same request and response
 * types under SurePsdModel.
 */
public class ResetPsdCodeViewModel extends BaseModel<ResetPsdResponse> implements ResetPsdModel {

    /**
     * 重置密码验证码
     */
    public void requestResetPsdCode(ResetPsdRequest params) {
        String url = UrlBuilder.appendAndBuild(
                UrlBuilder.joinToBuilder("http://", "apps.server.example", ":80", "/mobileapi/"), "resetPassCode");
        lsHttpHelper.a(url, params,
                ResetPsdResponse.class, new CallbackHandler(new ResultCallback() {
                    @Override
                    public void onFailure(String msg) {
                        loadFail(msg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // The cast requires a ResetPsdResponse; another type throws before
                        // loadSuccess.
                        ResetPsdResponse res = (ResetPsdResponse) result;
                        loadSuccess(res);
                    }
                }));
    }
}
