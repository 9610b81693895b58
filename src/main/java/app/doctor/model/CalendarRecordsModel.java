/*
 * Fetches calendar records from the family-doctor service: findCalendarRecords posts the request,
 * and the wrapped callback passes the typed response to loadSuccess or the error text to loadFail,
 * both inherited from BaseModel, so the outcome reaches callers asynchronously rather than as a
 * return value.
 */
package app.doctor.model;

import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import app.model.user.BaseModel;
import com.welrino.doctor.net.bean.request.base.BaseRecordRequest;
import com.welrino.doctor.net.bean.response.CalendarRecordsResponse;
import app.text.UrlBuilder;

public class CalendarRecordsModel extends BaseModel<CalendarRecordsResponse> implements FUNModel {

    public void findCalendarRecords(BaseRecordRequest request) {
        String queryUrl = UrlBuilder.concat("http://apps.clinic.example:80/familyDoctor/", "findCalendarRecords");
        lsHttpHelper.post(queryUrl, request, CalendarRecordsResponse.class,
                new GenericCallbackHandler(new ResultCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        // The cast relies on the response class given to post; any other payload
                        // type would throw ClassCastException here, while a null reply passes
                        // through unchanged.
                        CalendarRecordsResponse tags = (CalendarRecordsResponse) response;
                        loadSuccess(tags);
                    }

                    @Override
                    public void onFailure(String message) {
                        loadFail(message);
                    }
                }));
    }

}
