/*
 * Sends a health detail request and hands the reply to the inherited BaseModel hooks. loadDetail
 * posts the params through the inherited lsHttpHelper and wraps an anonymous ResultCallback in a
 * CallbackHandler. Failures go to loadFail; successes go to loadSuccess.
 */
package app.news.model;

import com.welrino.news.net.bean.HealthDetailInfoResponse;
import com.welrino.news.net.bean.HealthInfoParams;

import app.model.user.BaseModel;

import app.common.utils.net.CallbackHandler;

import response.ResultCallback;

public class HealthDetailModel extends BaseModel<HealthDetailInfoResponse> implements HealthNewsModel {

    public void loadDetail(HealthInfoParams params) {
        String url = "http://service.example:80/app/" + "findMsgContentV2";
        lsHttpHelper.postBean(url, params, HealthDetailInfoResponse.class, new CallbackHandler(
                new ResultCallback() {
                    @Override
                    public void onFailure(String error) {
                        loadFail(error);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        // The raw Object reply is cast here, so a reply of any other type throws
                        // ClassCastException before loadSuccess runs.
                        loadSuccess((HealthDetailInfoResponse) response);
                    }
                }
        ));
    }
}
