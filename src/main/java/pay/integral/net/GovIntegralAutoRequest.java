/*
 * Fetches active integral information, but only after validateParams approves the params. The
 * findActiveIntegralInfoV2 endpoint is appended to the base URL, and the result reaches
 * loadSuccess as a GovIntegralEntity or loadFail as error text.
 */
package pay.integral.net;

import app.text.UrlBuilder;
import app.model.user.BaseModel;
import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import com.welrino.pay.net.bean.GovIntegralEntity;
import com.welrino.pay.net.params.IntegralParams;

public class GovIntegralAutoRequest extends BaseModel<GovIntegralEntity>
		implements GovIntegralAutoModel {
	
	public void requestActiveIntegralInfo(IntegralParams params) {
		// When validation fails no request is sent; the validator reports the failure itself.
		if (!validateParams(params)) {
			return;
		}
		final String integralUrl = UrlBuilder
				.concat(
                        UrlBuilder.concat("http://", "api.example", ":80", "/app/")
						, "findActiveIntegralInfoV2");
		lsHttpHelper.request(integralUrl, params, GovIntegralEntity.class,
				new GenericCallbackHandler(
						new ResultCallback() {

							@Override
							public void onSuccess(Object response) {
								final GovIntegralEntity autoIntegralEntity = (GovIntegralEntity) response;
								loadSuccess(autoIntegralEntity);
							}

							@Override
							public void onFailure(String error) {
								loadFail(error);
							}
						}));
	}
	
	/**
	 * 校验参数有效性，由子类实现
	 * 
	 * @param params
	 *            ：参数{@link IntegralParams}
	 */
	public boolean validateParams(Object params) {
		// The base version throws, so requestActiveIntegralInfo works only through a subclass that
		// overrides this method.
		throw null;
	}
}
