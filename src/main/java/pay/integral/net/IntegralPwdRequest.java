/*
 * Sends a change of the integral password. It starts from the base map supplied by BaseModel and
 * adds the user and customer ids. The current, new and confirmation passwords each pass through
 * DigestUtils.toDigestHex before the map goes to modifyIntegralInfoV2. The reply reaches
 * loadSuccess as an IntegralPwdEntity, or loadFail with the error text.
 */
package pay.integral.net;

import app.text.UrlBuilder;
import app.model.user.BaseModel;
import app.common.utils.DigestUtils;
import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import com.welrino.pay.net.bean.IntegralPwdEntity;
import com.welrino.pay.net.params.IntegralParams;

import java.util.Map;

/**
 * <p>
 * 修改积分密码
 * </p>
 * 
 */
public class IntegralPwdRequest extends BaseModel<IntegralPwdEntity> implements IntegralPwdModel {

	public void requestModifyPwd(IntegralParams params) {
		String modifyUrl = UrlBuilder.concat(UrlBuilder.concat("http://", "api.example", ":80", "/app/")
                , "modifyIntegralInfoV2");
		
		// getBaseMap supplies the shared entries; the ids and passwords are added on top and
		// replace any keys with the same names.
		Map<String, Object> modifyParams = getBaseMap();
        modifyParams.put("userId", params.getUserId());
        modifyParams.put("customerId", params.getCustomerId());
		modifyParams.put("pwd", DigestUtils.toDigestHex(params.getPwd()));
		modifyParams.put("newPwd", DigestUtils.toDigestHex(params.getNewPwd()));
		modifyParams.put("surePwd", DigestUtils.toDigestHex(params.getSurePwd()));
		lsHttpHelper.request(modifyUrl	, modifyParams, IntegralPwdEntity.class,
				new GenericCallbackHandler(new ResultCallback() {

					@Override
					public void onSuccess(Object response) {
						final IntegralPwdEntity pwdEntity = (IntegralPwdEntity) response;
						loadSuccess(pwdEntity);
					}

					@Override
					public void onFailure(String error) {
						loadFail(error);
					}
				}));
	}
}
