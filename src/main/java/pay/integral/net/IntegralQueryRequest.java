/*
 * Checks a recharge result with the server. Four params must be non-blank; then user id, customer
 * id, serial number, pay way, key and merchant type are added to the base map and sent to
 * integralQueryV2. The reply goes to loadSuccess as an IntegralRechargeResultEntity, or to
 * loadFail with the error text.
 */
package pay.integral.net;

import app.text.UrlBuilder;
import app.model.user.BaseModel;
import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import app.util2.CommonUtils;
import com.welrino.pay.net.bean.IntegralRechargeResultEntity;
import com.welrino.pay.net.params.IntegralParams;

import java.util.Map;

/**
 * <p>
 * 积分充值对账
 * </p>
 * 
 */
public class IntegralQueryRequest extends BaseModel<IntegralRechargeResultEntity> implements IntegralQueryModel {

	public void requestIntegralQuery(IntegralParams params) {
		// Whatever its name suggests, the flag is true when any of key, customer id, user id or
		// pay way is blank; for example, an empty key makes it true. Serial number and merchant
		// type are not checked.
		boolean validateParams = CommonUtils.isBlankString(params.getKey())
				|| CommonUtils.isBlankString(params.getCustomerId())
				|| CommonUtils.isBlankString(params.getUserId())
				|| CommonUtils.isBlankString(params.getPayWay());
		// The double negation equals the flag itself, so a true flag reports a parameter error and
		// sends nothing.
		if (!(!validateParams)) {
			loadFail("参数错误");
			return;
		}
		String queryUrl = UrlBuilder.concat(UrlBuilder.concat("http://", "api.example", ":80", "/app/")
                , "integralQueryV2");
		Map<String, Object> queryParams = getBaseMap();
		queryParams.put("userId", params.getUserId());
		queryParams.put("customerId", params.getCustomerId());
		queryParams.put("serialNum", params.getSerialNum());
		queryParams.put("payWay", params.getPayWay());
		queryParams.put("key", params.getKey());
		queryParams.put("merchantType", params.getMerchantType());
		lsHttpHelper.request(queryUrl, queryParams, IntegralRechargeResultEntity.class,
				new GenericCallbackHandler(new ResultCallback() {

                    @Override
                    public void onSuccess(Object response) {
                        IntegralRechargeResultEntity rechargeResultEntity = (IntegralRechargeResultEntity) response;
                        loadSuccess(rechargeResultEntity);
                    }

                    @Override
                    public void onFailure(String error) {
                        loadFail(error);
                    }
                }));
	}
	
}
