/*
 * Loads a user's examination reports: findExamineRecords posts the record request to the
 * family-doctor service, and the wrapped callback forwards the typed result to the inherited
 * loadSuccess or the error message to loadFail, so callers learn of the outcome asynchronously.
 */
package app.doctor.model;

import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import app.model.user.BaseModel;
import com.welrino.doctor.net.bean.request.base.BaseRecordRequest;
import com.welrino.doctor.net.bean.response.UserCheckReportResponse;
import app.text.UrlBuilder;

public class ExamineRecordsModel extends BaseModel<UserCheckReportResponse> implements ExamineModel {

    public void findExamineRecords(BaseRecordRequest request) {
        String queryUrl = UrlBuilder.concat("http://apps.clinic.example:80/familyDoctor/", "findExamineRecords");
        lsHttpHelper.post(queryUrl, request, UserCheckReportResponse.class,
                new GenericCallbackHandler(new ResultCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        // The cast matches UserCheckReportResponse.class passed to post; a payload
                        // of any other type would throw ClassCastException, and null passes
                        // through.
                        UserCheckReportResponse tags = (UserCheckReportResponse) response;
                        loadSuccess(tags);
                    }

                    @Override
                    public void onFailure(String message) {
                        loadFail(message);
                    }
                }));
    }

}
