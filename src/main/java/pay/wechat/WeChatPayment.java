/*
 * Starts a WeChat payment. pay creates an IWXAPI for the order's app id, registers that id, copies
 * the server-prepared order fields into a PayReq and sends it to the WeChat client. The payment
 * outcome arrives elsewhere, as the class comment states, and release detaches the api object.
 */
package pay.wechat;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrino.payment.params.WeChatPayParams;

import pay.base.BasePayment;

/**
 * 微信支付：调起微信客户端支付，结果由微信回调页面处理
 */
public class WeChatPayment extends BasePayment<WeChatPayParams> {

    /**
     * Null until pay runs; each call to pay replaces it with a new instance.
     */
    public IWXAPI api;

    public WeChatPayment(Activity activity) {
        super(activity);
    }

    @Override
    public void pay(WeChatPayParams params) {
        api = WXAPIFactory.createWXAPI(activity, params.getAppId());
        api.registerApp(params.getAppId());
        PayReq request = new PayReq();
        request.appId = params.getAppId();
        request.partnerId = params.getPartnerId();
        request.prepayId = params.getPrepayId();
        request.packageValue = params.getPackageValue();
        request.nonceStr = params.getNonceStr();
        request.timeStamp = params.getTimeStamp();
        request.sign = params.getSign();
        api.sendReq(request);
    }

    /**
     * Detaches only when pay has created an api; before that there is nothing to release.
     */
    @Override
    public void release() {
        if (api != null) {
            api.detach();
        }
    }
}
