/*
 * Fetches the user's health settings. It posts the params object as a bean to the findHealthSet
 * endpoint, then reports the HealthSetResponse through loadSuccess or passes the server's message
 * unchanged through loadFail.
 */
package app.health.model;

import com.welrino.basehealth.net.bean.HealthSetParams;
import com.welrino.basehealth.net.bean.HealthSetResponse;

import app.model.user.BaseModel;
import app.text.UrlBuilder;
import app.common.utils.net.CallbackHandler;
import response.ResultCallback;

public class HealthSetModel extends BaseModel<HealthSetResponse> implements HealthRecordModel {
    public void loadHealthSet(HealthSetParams params) {
        // Builds the same base path as BaseRecordLoader.baseUrl and then appends the endpoint
        // name; unlike request, no connectivity check runs first.
        String url = UrlBuilder.concat("http://", "apps.vendor.example", ":80", "/healthapp/");
        url = UrlBuilder.concat(url, "findHealthSet");
        lsHttpHelper.postBean(url, params, HealthSetResponse.class,
                new CallbackHandler(new ResultCallback() {
                    @Override
                    public void onFailure(String message) {
                        loadFail(message);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        HealthSetResponse healthSetResponse = (HealthSetResponse) result;
                        loadSuccess(healthSetResponse);
                    }
                }));
    }
}
