/*
 * Named ResultCallback used by IntegralRechargeRequest. It keeps the request that created it and
 * routes a successful IntegralRechargeEntity to that request's loadSuccess, and an error message
 * to its loadFail.
 */
package pay.integral.net;

import response.ResultCallback;
import com.welrino.pay.net.bean.IntegralRechargeEntity;

public class RechargeResultCallback implements ResultCallback {
    
    public final IntegralRechargeRequest request;
    
    public RechargeResultCallback(IntegralRechargeRequest request) {
        this.request = request;
    }
    
    @Override
    public void onSuccess(Object response) {
        final IntegralRechargeEntity rechargeEntity = (IntegralRechargeEntity) response;
        request.loadSuccess(rechargeEntity);
    }

    @Override
    public void onFailure(String error) {
        request.loadFail(error);
    }
}
