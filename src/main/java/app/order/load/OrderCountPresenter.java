/*
 * Requests the order count for one customer and user and passes the result to the inherited
 * BaseModel hooks. The full endpoint path is given in a single concat call. The request body is a
 * DataRequest whose first argument is null, and a delivered OrderCountResponse reaches loadSuccess
 * whatever its content.
 */
package app.order.load;

import com.welrino.server.net.bean.OrderCountResponse;
import com.welrino.server.net.params.DataRequest;

import app.model.user.BaseModel;
import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import app.text.UrlBuilder;

public class OrderCountPresenter extends BaseModel<OrderCountResponse> implements OrderCountView {

    public void queryOrderCount(String customerId, String userId) {
        String url = UrlBuilder.concat("http://", "apps.service.example", ":80","/serviceapp/getUserOrderCount");
        lsHttpHelper.sendRequest(url, new DataRequest(null, customerId, userId), OrderCountResponse.class, new GenericCallbackHandler(new ResultCallback() {
                    @Override
                    public void onFailure(String errMsg) {
                        loadFail(errMsg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        OrderCountResponse response = (OrderCountResponse) result;
                        loadSuccess(response);
                    }
                }));
    }
}
