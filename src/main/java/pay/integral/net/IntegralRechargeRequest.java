/*
 * Places an integral recharge order by copying seven fields from IntegralParams into the base map
 * and sending them to integralRechargeV2 under its own baseUrl. The reply is handled by a
 * RechargeResultCallback holding this request, which forwards it to loadSuccess or loadFail.
 */
package pay.integral.net;

import app.text.UrlBuilder;
import app.model.user.BaseModel;
import app.common.utils.net.GenericCallbackHandler;
import com.welrino.pay.net.bean.IntegralRechargeEntity;
import com.welrino.pay.net.params.IntegralParams;

import java.util.Map;

public class IntegralRechargeRequest extends BaseModel<IntegralRechargeEntity> implements IntegralRechargeModel {

	/**
	 * This is the same address the sibling requests build inline; rechargeUrl appends the endpoint
	 * to it.
	 */
	public String baseUrl = UrlBuilder.concat("http://", "api.example", ":80", "/app/");

	/**
	 * Places a points recharge order of params.integral points, paid through params.payWay
	 * ("1" WeChat, "2" Alipay); the answer carries what the pay channel needs.
	 */
	public void requestRecharge(IntegralParams params) {
		String rechargeUrl = UrlBuilder.concat(baseUrl, "integralRechargeV2");
		Map<String, Object> rechargeParams = getBaseMap();
		rechargeParams.put("userId", params.getUserId());
		rechargeParams.put("customerId", params.getCustomerId());
		rechargeParams.put("integral", params.getIntegral());
		rechargeParams.put("payWay", params.getPayWay());
		rechargeParams.put("payDesc", params.getPayDesc());
		rechargeParams.put("merchantType", params.getMerchantType());
		rechargeParams.put("profitSharing", params.getProfitSharing());
		lsHttpHelper.request(rechargeUrl, rechargeParams, IntegralRechargeEntity.class,
				new GenericCallbackHandler(new RechargeResultCallback(this)));
	}

}
