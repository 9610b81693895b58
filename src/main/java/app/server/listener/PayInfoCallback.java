/*
 * Applies a payment-info response to the place-order screen. The payment switch decides the order
 * button's text and colour and whether the pay row is clickable. Together with a cached subsidy
 * flag, it also decides whether the subsidy row shows. The pay-way dialog's option list is rebuilt
 * from cached pay settings. A failure is shown through the activity's error display.
 */
package app.server.listener;

import app.format.DateFormatter;
import android.graphics.Color;
import android.view.View;

import core.framework.app.AppContext;
import app.adapter.BaseBindingAdapter;
import app.prefs.CacheUtils;
import app.common.CommonDrawables;
import app.address.picker.PayWaySelectDialog;
import pay.request.PayRequest;
import app.util2.CommonUtils;
import com.welrino.common.net.bean.PayData;
import com.welrino.common.net.bean.PayInfoResponse;
import com.welrino.common.ui.adapter.bean.PayWayItem;
import com.welrino.server.ui.PlaceOrderActivity;

public class PayInfoCallback implements PayRequest.Listener {
    public final PlaceOrderActivity activity;

    public PayInfoCallback(PlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PayInfoResponse response) {
        // Payment off shows an unavailable label in grey (#808080). Payment on shows the actual
        // fee after a yuan sign in black.
        if (!PayRequest.isPayRequested()) {
            CommonUtils.showMessageDialog(activity, "支付开关未开启");
            activity.viewDataBinding.surePlaceOrder.setText("支付未开通");
            activity.viewDataBinding.surePlaceOrder.setTextColor(Color.parseColor("#808080"));
        } else {
            activity.viewDataBinding.surePlaceOrder.setText(
                    "￥" + activity.actualFee.toString());
            activity.viewDataBinding.surePlaceOrder.setTextColor(Color.parseColor("#000000"));
        }
        // The subsidy row and its divider show only when both the cached subsidyOn flag (default
        // false) and the payment switch are on. Otherwise both are GONE.
        boolean subsidyOn = PayRequest.prefs.getBoolean("subsidyOn", false);
        if (subsidyOn && PayRequest.isPayRequested()) {
            activity.viewDataBinding.rlSubsidy.setVisibility(View.VISIBLE);
            activity.viewDataBinding.vSubsidyLine.setVisibility(View.VISIBLE);
        } else {
            activity.viewDataBinding.rlSubsidy.setVisibility(View.GONE);
            activity.viewDataBinding.vSubsidyLine.setVisibility(View.GONE);
        }
        PayWaySelectDialog dialog = activity.payWaySelect;
        BaseBindingAdapter adapter = dialog.adapter;
        // Clearing first makes each response rebuild the options from scratch rather than append
        // to the previous ones.
        adapter.dataList.clear();
        // The pay settings are read from a cache under a preference key derived from the app
        // context.
        PayData payData = CacheUtils.loadData(DateFormatter.getPrefKey(AppContext.context), PayData.class);
        // Each switch is parsed to an int, and its option is added only when it equals 2. For
        // example, walletPayOn "2" adds wallet pay and "1" omits it. Options keep the order
        // wallet, cash, WeChat, Alipay with ids 1 to 4. Only wallet is created with its flag true.
        if (CommonUtils.parseIntSafe(payData.getWalletPayOn()) == 2) {
            adapter.dataList.add(new PayWayItem("钱包支付", CommonDrawables.ls_jkez_integral_way, true, 1));
        }
        if (CommonUtils.parseIntSafe(payData.getCashPayOn()) == 2) {
            adapter.dataList.add(new PayWayItem("现金支付", CommonDrawables.ls_jkez_cash_way, false, 2));
        }
        if (CommonUtils.parseIntSafe(payData.getWxPayOn()) == 2) {
            adapter.dataList.add(new PayWayItem("微信支付", CommonDrawables.ls_jkez_wechat_way, false, 3));
        }
        if (CommonUtils.parseIntSafe(payData.getAliPayOn()) == 2) {
            adapter.dataList.add(new PayWayItem("支付宝支付", CommonDrawables.ls_jkez_zhifubao_way, false, 4));
        }
        // The list is refreshed once, after all additions.
        dialog.adapter.notifyDataSetChanged();
        // The pay row accepts clicks only while the payment switch is on.
        activity.viewDataBinding.rlPay.setClickable(PayRequest.isPayRequested());
    }

    @Override
    public void onFailure(String error) {
        activity.showError(error);
    }
}
