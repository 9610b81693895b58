/*
 * Adds registerVersion to VersionRegisterViewModel, using the BaseModel typed to
 * VersionRegisterResponse. It builds the client endpoint URL through UrlBuilder and passes it with
 * the params to lsHttpHelper.a. Results go through a CallbackHandler to loadFail or loadSuccess.
 */
package app.user.net;

import app.common.utils.net.CallbackHandler;
import response.ResultCallback;
import app.text.UrlBuilder;

import com.welrino.user.net.bean.VersionRegisterParams;
import com.welrino.user.net.bean.VersionRegisterResponse;

public class VersionClientViewModel extends VersionRegisterViewModel {

    public void registerVersion(VersionRegisterParams params) {
        String url = UrlBuilder.appendAndBuild(
                UrlBuilder.joinToBuilder("http://", "apps.server.example", ":80", "/mobileapi/"), "client");
        // The params and response types are the same as in VersionUpdateCheckViewModel; the
        // endpoint here is client.
        lsHttpHelper.a(url, params,
                VersionRegisterResponse.class, new CallbackHandler(new ResultCallback() {
                    @Override
                    public void onFailure(String msg) {
                        loadFail(msg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // The cast throws if the result is not a VersionRegisterResponse.
                        VersionRegisterResponse res = (VersionRegisterResponse) result;
                        loadSuccess(res);
                    }
                }));
    }

}
