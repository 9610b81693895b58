/*
 * Lists a user's medical records via the findCaseHistorys endpoint: the request is posted through
 * the inherited lsHttpHelper, and the wrapped callback passes the typed list to loadSuccess or the
 * error message to loadFail, reaching MedicalRecordPresenter asynchronously.
 */
package app.doctor.model;

import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import app.model.user.BaseModel;
import com.welrino.doctor.net.bean.request.MedicalRecordRequest;
import com.welrino.doctor.net.bean.response.MedicalRecordResponse;
import app.text.UrlBuilder;

public class MedicalRecordModel extends BaseModel<MedicalRecordResponse> implements EMRModel {

    public void findMedicalRecords(MedicalRecordRequest request) {
        String queryUrl = UrlBuilder.concat("http://apps.clinic.example:80/familyDoctor/", "findCaseHistorys");
        lsHttpHelper.post(queryUrl, request, MedicalRecordResponse.class,
                new GenericCallbackHandler(new ResultCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        // The cast matches MedicalRecordResponse.class passed to post; a
                        // differently typed payload would throw ClassCastException here.
                        MedicalRecordResponse tags = (MedicalRecordResponse) response;
                        loadSuccess(tags);
                    }

                    @Override
                    public void onFailure(String message) {
                        loadFail(message);
                    }
                }));
    }

}
