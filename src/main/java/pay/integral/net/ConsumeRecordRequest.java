/*
 * Fetches consumption records. The findConsumptionInfosV2 endpoint is appended to the base URL and
 * the RecordParams object is sent as given. The callback forwards a BaseRecordResponse to
 * loadSuccess, or the error text to loadFail.
 */
package pay.integral.net;

import app.text.UrlBuilder;
import app.model.user.BaseModel;
import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import com.welrino.pay.net.bean.BaseRecordResponse;
import com.welrino.pay.net.params.RecordParams;

public class ConsumeRecordRequest extends BaseModel<BaseRecordResponse>
		implements ConsumeRecordModel {
	
	public void requestConsumptionRecords(RecordParams params) {
		final String recordUrl = UrlBuilder.concat(UrlBuilder.concat("http://", "api.example", ":80", "/app/")
                , "findConsumptionInfosV2");
		lsHttpHelper.request(recordUrl, params, BaseRecordResponse.class,
				new GenericCallbackHandler(
						new ResultCallback() {

							@Override
							public void onSuccess(Object response) {
								// Casts to the response class named in the request call.
								final BaseRecordResponse recordEntity = (BaseRecordResponse) response;
								loadSuccess(recordEntity);
							}

							@Override
							public void onFailure(String error) {
								loadFail(error);
							}
						}));
	}
}
