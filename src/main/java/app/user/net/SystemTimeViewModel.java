/*
 * Builds the getSystemTime endpoint URL through UrlBuilder and passes it with a BaseRequest and
 * SystemTime.class to lsHttpHelper.a. The CallbackHandler-wrapped callback sends failure text to
 * loadFail and the cast SystemTime to loadSuccess.
 */
package app.user.net;

import app.common.utils.net.CallbackHandler;
import response.ResultCallback;
import app.model.user.BaseModel;
import app.text.UrlBuilder;

import com.welrino.doctor.net.bean.request.base.BaseRequest;
import com.welrino.user.net.bean.SystemTime;

public class SystemTimeViewModel extends BaseModel<SystemTime> implements SystemTimeModel {

    public void fetchSystemTime(BaseRequest obj) {
        String url = UrlBuilder.appendAndBuild(
                UrlBuilder.joinToBuilder("http://", "apps.server.example", ":80", "/mobileapi/"), "getSystemTime");
        // The request uses the plain BaseRequest type rather than a dedicated bean, and the result
        // is typed as SystemTime.
        lsHttpHelper.a(url, obj,
                SystemTime.class, new CallbackHandler(new ResultCallback() {
                    @Override
                    public void onFailure(String msg) {
                        loadFail(msg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // A result of any other type throws ClassCastException before loadSuccess.
                        SystemTime res = (SystemTime) result;
                        loadSuccess(res);
                    }
                }));
    }
}
