/*
 * Posts alarm parameters to the saveHealthClock endpoint and passes the typed reply on to the
 * inherited loadSuccess, or the failure message to loadFail.
 */
package app.device.presenter;

import app.model.user.BaseModel;
import app.common.utils.net.CallbackHandler;
import response.ResultCallback;
import app.text.UrlBuilder;
import com.welrino.device.net.bean.AlarmParams;
import com.welrino.device.net.bean.AlarmSetResponse;

public class AlarmSetPresenter extends BaseModel<AlarmSetResponse> implements AlarmSetApi {
    @Override
    public void setAlarm(AlarmParams params) {
        // The inner concat joins the scheme, host, port and /app/ prefix, and the outer concat
        // appends the endpoint name to that base.
        String url = UrlBuilder.concat(UrlBuilder.concat("http://", "apps.example", ":80", "/app/"), "saveHealthClock");
        // AlarmSetResponse.class is passed with the request so that onSuccess can cast the result
        // to that type.
        lsHttpHelper.request(url, params, AlarmSetResponse.class, new CallbackHandler(new ResultCallback() {
            @Override
            public void onFailure(String msg) {
                loadFail(msg);
            }

            @Override
            public void onSuccess(Object result) {
                AlarmSetResponse callback = (AlarmSetResponse) result;
                loadSuccess(callback);
            }
        }));
    }
}
