/*
 * Model that fetches cashier information for the shop screen. It sends the given parameters to a
 * fixed HTTPS endpoint and reports the parsed ShopInfoResponse or the error text through the base
 * model's loadSuccess and loadFail hooks.
 */
package app.shop.model;

import com.welrino.common.net.bean.ManagerInfoParams;
import com.welrino.shop.net.bean.ShopInfoResponse;

import app.model.user.BaseModel;
import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;

public class ShopInfoModelImpl extends BaseModel<ShopInfoResponse> implements ShopInfoModelDef {
	public ShopInfoModelImpl() {}
	
	public void requestCashierInfos(final ManagerInfoParams param) {
		String url = "https://" + "shop-api.example" + ":443" + "/mobile/" + "getCashierInfos";
		
		ResultCallback callback = new ResultCallback() {
			@Override
			public void onFailure(String errorMsg) {
				loadFail(errorMsg);
			}
			
			@Override
			public void onSuccess(Object data) {
				// The cast matches because the request is made with ShopInfoResponse.class as its
				// result type.
				ShopInfoResponse response = (ShopInfoResponse) data;
				loadSuccess(response);
			}
		};
		
		// The helper is inherited from the base model, and the handler wraps the callback so that
		// replies reach the two methods above.
		lsHttpHelper.request(url, param, ShopInfoResponse.class, new GenericCallbackHandler(callback));
	}
}
