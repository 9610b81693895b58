/*
 * Fetches recharge receipt records. The findReceiptInfosV2 endpoint is appended to the base URL
 * and the RecordParams are sent as given. The callback passes a BaseRecordResponse to loadSuccess,
 * or the error text to loadFail. The class implements RechargeRecordModel.
 */
package pay.integral.net;

import app.text.UrlBuilder;
import app.model.user.BaseModel;
import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import com.welrino.pay.net.bean.BaseRecordResponse;
import com.welrino.pay.net.params.RecordParams;

/**
 * <p>
 * 获取充值小票记录
 * </p>
 * 
 */
public class RechargeReceiptRequest extends BaseModel<BaseRecordResponse>
		implements RechargeRecordModel  {
	
	public void requestReceiptRecords(RecordParams params) {
		final String receiptUrl = UrlBuilder.concat(UrlBuilder.concat("http://", "api.example", ":80", "/app/")
                , "findReceiptInfosV2");
		lsHttpHelper.request(receiptUrl, params, BaseRecordResponse.class,
				new GenericCallbackHandler(
						new ResultCallback() {

							@Override
							public void onSuccess(Object response) {
								// ConsumeRecordRequest uses the same response class, so both
								// record lists are parsed into one shape.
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
