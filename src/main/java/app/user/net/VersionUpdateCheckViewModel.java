/*
 * Adds checkVersionUpdate to VersionUpdateViewModel. It builds the vsUpd endpoint URL through
 * UrlBuilder and passes it with VersionRegisterParams to lsHttpHelper.a. A CallbackHandler-wrapped
 * callback routes failure text to loadFail and the cast response to loadSuccess.
 */
package app.user.net;

import app.common.utils.net.CallbackHandler;
import response.ResultCallback;
import app.text.UrlBuilder;

import com.welrino.user.net.bean.VersionRegisterParams;
import com.welrino.user.net.bean.VersionRegisterResponse;

public class VersionUpdateCheckViewModel extends VersionUpdateViewModel {

    /**
     * 版本检查
     */
    public void checkVersionUpdate(VersionRegisterParams params) {
        String url = UrlBuilder.appendAndBuild(
                UrlBuilder.joinToBuilder("http://", "apps.server.example", ":80", "/mobileapi/"), "vsUpd");
        // VersionRegisterResponse is reused as the result type, the same as for the client
        // endpoint.
        lsHttpHelper.a(url, params,
                VersionRegisterResponse.class, new CallbackHandler(new ResultCallback() {
                    @Override
                    public void onFailure(String msg) {
                        loadFail(msg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // A result of any other type throws ClassCastException here.
                        VersionRegisterResponse res = (VersionRegisterResponse) result;
                        loadSuccess(res);
                    }
                }));
    }
}
