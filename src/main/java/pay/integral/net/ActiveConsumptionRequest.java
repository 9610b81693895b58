/*
 * Fetches active consumption information. The URL is the shared app base plus the
 * findActiveConsumptionInfosV2 endpoint, and the caller's params are sent unchanged through
 * lsHttpHelper. The callback reports the parsed GovIntegralRecordEntity through loadSuccess, or
 * the error text through loadFail.
 */
package pay.integral.net;

import app.text.UrlBuilder;
import app.model.user.BaseModel;
import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import com.welrino.pay.net.bean.GovIntegralRecordEntity;
import com.welrino.pay.net.params.IntegralRecordParams;

public class ActiveConsumptionRequest extends BaseModel<GovIntegralRecordEntity> implements ActiveConsumptionModel {
	
	public void requestActiveConsumptionInfos(IntegralRecordParams params) {
		final String consumptionUrl = UrlBuilder.concat(UrlBuilder.concat("http://", "api.example", ":80", "/app/")
                , "findActiveConsumptionInfosV2");
		lsHttpHelper.request(consumptionUrl, params, GovIntegralRecordEntity.class, new GenericCallbackHandler(
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object response) {
                    	// The cast relies on the response being of the GovIntegralRecordEntity
                    	// class named in the request call.
                    	final GovIntegralRecordEntity consumptionResponse = (GovIntegralRecordEntity) response;
                        loadSuccess(consumptionResponse);
                    }
                    
                    @Override
                    public void onFailure(String errMsg) {
                        loadFail(errMsg);
                    }
                }
		));
	}
}
