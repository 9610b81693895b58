/*
 * Retrieves a user's medication usage records: findPharmacyRecords posts the record request to the
 * family-doctor service, and the wrapped callback forwards the typed response to the inherited
 * loadSuccess or the error text to loadFail, delivering the result asynchronously.
 */
package app.doctor.model;

import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import app.model.user.BaseModel;
import com.welrino.doctor.net.bean.request.base.BaseRecordRequest;
import com.welrino.doctor.net.bean.response.MedicalUsageResponse;
import app.text.UrlBuilder;

public class PharmacyRecordsModel extends BaseModel<MedicalUsageResponse> implements MRModel {

    public void findPharmacyRecords(BaseRecordRequest request) {
        String queryUrl = UrlBuilder.concat("http://apps.clinic.example:80/familyDoctor/", "findPharmacyRecords");
        lsHttpHelper.post(queryUrl, request, MedicalUsageResponse.class,
                new GenericCallbackHandler(new ResultCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        // The cast relies on MedicalUsageResponse.class given to post; any other
                        // payload type would throw ClassCastException, while null is passed on.
                        MedicalUsageResponse tags = (MedicalUsageResponse) response;
                        loadSuccess(tags);
                    }

                    @Override
                    public void onFailure(String message) {
                        loadFail(message);
                    }
                }));
    }

}
