/*
 * Turns the pay-info load result into stored state and listener calls. A code-200 response saves
 * its PayData, the overall flag and the per-method switches, then reports success, while any other
 * code or a load failure reports failure.
 */
package pay.request;

import com.welrino.common.net.bean.PayData;
import com.welrino.common.net.bean.PayInfoResponse;

import app.common.utils.LogUtils;
import app.model.user.BaseModel;
import app.util2.CommonUtils;

public class PayRequestCallback implements BaseModel.LoadListener {
    public final PayRequest request;

    public PayRequestCallback(PayRequest request) {
        this.request = request;
    }

    @Override
    public void onLoadFail(BaseModel baseModel, String msg) {
        // Load failures are logged and passed on to the listener.
        LogUtils.log("PayRequest", msg);
        PayRequest.Listener listener = request.listener;
        if (listener != null) {
            listener.onFailure(msg);
        }
    }

    @Override
    public void onLoadFinish(BaseModel baseModel, Object obj) {
        PayInfoResponse response = (PayInfoResponse) obj;

        if (response.getCode() == 200) {
            PayData payData = response.getPayData();
            if (payData != null) {
                request.savePayData(payData);
                int payOn = CommonUtils.parseIntSafe(payData.getPayOn());
                // The stored flag is true only when payOn parses to 2.
                PayRequest.setPayRequested(request, payOn == 2);

                // 保存几个支付的开关
                request.saveSwitches(payData);
            } else {
                // A 200 response without PayData clears the flag but is still reported to the
                // listener as success.
                PayRequest.setPayRequested(request, false);
            }

            PayRequest.Listener listener = request.listener;
            if (listener != null) {
                listener.onSuccess(response);
            }
        } else {
            // A non-200 code forwards the server's message text to onFailure.
            PayRequest.Listener listener = request.listener;
            if (listener != null) {
                listener.onFailure(response.getMsg());
            }
        }
    }
}
