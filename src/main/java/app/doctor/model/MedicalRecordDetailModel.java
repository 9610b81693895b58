/*
 * Fetches one medical record's detail from the queryCaseHistoryDetail endpoint: the request goes
 * out through the inherited lsHttpHelper, and the wrapped callback hands the typed detail to
 * loadSuccess or the failure text to loadFail, which is how MedicalRecordDetailPresenter receives
 * the result.
 */
package app.doctor.model;

import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import app.model.user.BaseModel;
import com.welrino.doctor.net.bean.request.MedicalRecordRequest;
import com.welrino.doctor.net.bean.response.MedicalRecordDetailResponse;
import app.text.UrlBuilder;

public class MedicalRecordDetailModel extends BaseModel<MedicalRecordDetailResponse> implements EMRDetailModel {

    public void queryMedicalRecordDetail(MedicalRecordRequest request) {
        String queryUrl = UrlBuilder.concat("http://apps.clinic.example:80/familyDoctor/", "queryCaseHistoryDetail");
        lsHttpHelper.post(queryUrl, request, MedicalRecordDetailResponse.class,
                new GenericCallbackHandler(new ResultCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        // The cast depends on MedicalRecordDetailResponse.class given to post; any
                        // other type here would throw ClassCastException.
                        MedicalRecordDetailResponse tags = (MedicalRecordDetailResponse) response;
                        loadSuccess(tags);
                    }

                    @Override
                    public void onFailure(String message) {
                        loadFail(message);
                    }
                }));
    }

}
