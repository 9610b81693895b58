/*
 * Lists a user's health examinations via the findHealthExs endpoint: the request goes out through
 * the inherited lsHttpHelper, and the wrapped callback passes the typed response to loadSuccess or
 * the error text to loadFail, so results arrive asynchronously.
 */
package app.doctor.model;

import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import app.model.user.BaseModel;
import com.welrino.doctor.net.bean.request.base.BaseRecordRequest;
import com.welrino.doctor.net.bean.response.UserHealthResponse;
import app.text.UrlBuilder;

public class UserHealthModel extends BaseModel<UserHealthResponse> implements MERModel {

    public void findHealthRecords(BaseRecordRequest request) {
        String queryUrl = UrlBuilder.concat("http://apps.clinic.example:80/familyDoctor/", "findHealthExs");
        lsHttpHelper.post(queryUrl, request, UserHealthResponse.class,
                new GenericCallbackHandler(new ResultCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        // The cast matches UserHealthResponse.class given to post; any other
                        // payload type would throw ClassCastException.
                        UserHealthResponse tags = (UserHealthResponse) response;
                        loadSuccess(tags);
                    }

                    @Override
                    public void onFailure(String message) {
                        loadFail(message);
                    }
                }));
    }
}
