/*
 * Requests one day of track data and lets the HTTP helper map the reply straight into a
 * LocusResponse. It then forwards either that object or the failure message without changing it.
 */
package app.location.fence;

import com.welrino.location.net.bean.LocusResponse;
import com.welrino.location.net.params.LocusParams;

import app.model.user.BaseModel;
import app.common.utils.net.CallbackHandler;
import response.ResultCallback;
import app.text.UrlBuilder;

/**
 * Locus: 加载足迹
 */
public class LocusLoader extends BaseModel<LocusResponse> implements LocusModel {

    public void loadLocus(LocusParams locusParams) {
        // The base URL is built first, and the endpoint name is appended with a second concat
        // call.
        String url = UrlBuilder.concat(UrlBuilder.concat("http://", "server.example", ":80", "/mobileapp/"),
                "findsgonedaydata");


        lsHttpHelper.request(url, locusParams, LocusResponse.class, new CallbackHandler(new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                LocusResponse response = (LocusResponse) result;
                loadSuccess(response);
            }

            @Override
            public void onFailure(String msg) {

                loadFail(msg);
            }
        }));

    }

}
