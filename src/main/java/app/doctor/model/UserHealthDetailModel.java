/*
 * Fetches one health-examination detail from the queryHealthExDet endpoint: the request is posted
 * through the inherited lsHttpHelper, and the wrapped callback hands the typed detail to
 * loadSuccess or the failure message to loadFail, which is how UserHealthDetailPresenter receives
 * it.
 */
package app.doctor.model;

import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import app.model.user.BaseModel;
import com.welrino.doctor.net.bean.request.UserHealthRequest;
import com.welrino.doctor.net.bean.response.UserHealthDetailResponse;
import app.text.UrlBuilder;

public class UserHealthDetailModel extends BaseModel<UserHealthDetailResponse> implements BCRDetailModel {

    public void queryUserHealthDetail(UserHealthRequest request) {
        String queryUrl = UrlBuilder.concat("http://apps.clinic.example:80/familyDoctor/", "queryHealthExDet");
        lsHttpHelper.post(queryUrl, request, UserHealthDetailResponse.class,
                new GenericCallbackHandler(new ResultCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        // The cast depends on UserHealthDetailResponse.class passed to post; a
                        // different type would throw ClassCastException here.
                        UserHealthDetailResponse tags = (UserHealthDetailResponse) response;
                        loadSuccess(tags);
                    }

                    @Override
                    public void onFailure(String message) {
                        loadFail(message);
                    }
                }));
    }

}
