/*
 * Supplies the validation step that GovIntegralAutoRequest runs before sending: a blank user id or
 * customer id reports a failure message through loadFail and stops the request.
 */
package pay.integral.net;

import app.util2.CommonUtils;
import com.welrino.pay.net.params.IntegralParams;

/**
 * <p>
 * 根据用户Id、AClientId获取积分数据
 * </p>
 * 
 */
public class GovIntegralAutoCheckedRequest extends GovIntegralAutoRequest {
	
	@Override
	public boolean validateParams(Object params) {
        IntegralParams params2 = (IntegralParams) params;
		if (CommonUtils.isBlankString(params2.getUserId())) {
			loadFail("用户不存在或未登录");
			return false;
		}
		if (CommonUtils.isBlankString(params2.getCustomerId())) {
			loadFail("没有对应的A级机构");
			return false;
		}
		return true;
	}
}
