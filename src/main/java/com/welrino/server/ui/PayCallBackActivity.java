/*
 * Shows the outcome of a payment. On creation it registers a PAY_RESULT callback with
 * CallbackRegistry and reads the PayResult that callback receives. It then fills the title bar,
 * result text and tips from that result, and hides the order and home buttons when payType is 2.
 * The title back arrow, both buttons and the system back key all run sendCloseEvents. onDestroy
 * removes the PAY_RESULT callback and clears its stored parameter.
 */
package com.welrino.server.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.payment.result.PayResult;
import com.welrino.server.net.bean.OrderData;

import com.welrino.base.MvvmActivity;
import app.ui.state.viewmodel.BaseViewModel;
import app.util.CallbackRegistry;
import app.common.utils.function.FunctionManager;
import app.common.utils.function.ParamFunction;
import app3.LayoutIds;
import app.databinding10.PayResultBinding2;

@Route(path = "/server/ui/ServerActivityui/PayCallBackActivity")
public class PayCallBackActivity extends MvvmActivity<PayResultBinding2, BaseViewModel> {
    /**
     * Assigned only inside the PAY_RESULT callback; the order-detail click handler reads it later.
     */
    public PayResult payResult;
    public int payType;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_pay_call_back;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CallbackRegistry.getInstance().register(new ParamFunction("PAY_RESULT") {
            @Override
            public void invokeFunction(Object param) {
                payResult = (PayResult)param;
            }
        });

        // payResult is set only inside the callback. If registering delivered no result, it is
        // still null here, and the screen closes before any binding is touched.
        if (payResult == null){
            finish();
            return;
        }

        payType = payResult.getPayType();
        String title = "支付结果";
        // payType 1 gives order-placed titles and payType 2 gives top-up titles. Any other value
        // keeps the generic result title and leaves both buttons visible.
        if (payType == 1){
            title = payResult.isSuccess() ? "下单成功" : "下单失败";
        } else if (payType == 2){
            title = payResult.isSuccess() ? "充值成功" : "充值失败";
            viewDataBinding.readOrderDetail.setVisibility(View.GONE);
            viewDataBinding.returnHome.setVisibility(View.GONE);
        }
        // The same title goes to the bar and to the large result text, while the tips line shows
        // the result's description.
        viewDataBinding.payResultBar.setTitle(title);
        viewDataBinding.payResultTips.setText(payResult.getDesc());
        viewDataBinding.payResult.setText(title);

        viewDataBinding.payResultBar.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAndRefresh(PayCallBackActivity.this);
                finish();
            }
        });

        viewDataBinding.readOrderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() does not return from this method, so the order check, dispatch and
                // navigation below still run after the screen is marked to close.
                closeAndRefresh(PayCallBackActivity.this);
                finish();
                OrderData orderData = (OrderData) payResult.getOrderData();
                if (orderData != null){
                    // An order without an id is handled like a missing order: only the failure
                    // alert is shown and nothing is opened.
                    if (orderData.getOrderId() == null){
                        showAlert("下单失败，无订单信息！");
                        return;
                    }

                    // The order is dispatched under SELECT_ORDER before the detail route is
                    // opened.
                    CallbackRegistry.getInstance().dispatch("SELECT_ORDER", orderData);
                    turnIn("/server/ui/OrderDetailActivity");
                } else {
                    showAlert("下单失败，无订单信息！");
                }
            }
        });

        viewDataBinding.returnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAndRefresh(PayCallBackActivity.this);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The close events run after the base back handling, so the system back key has the same
        // effect as the on-screen exits.
        sendCloseEvents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both the registered PAY_RESULT function and its stored parameter are cleared, so the
        // next registration starts from an empty slot.
        CallbackRegistry registry = CallbackRegistry.getInstance();
        registry.functionMap.remove("PAY_RESULT");
        registry.paramMap.put("PAY_RESULT", null);
    }

    public static void closeAndRefresh(PayCallBackActivity payCallBackActivity) {
        payCallBackActivity.sendCloseEvents();
    }


    /**
     * Fires four named FunctionManager calls in a fixed order: the wallet refresh first, then the
     * three close calls.
     */
    public final void sendCloseEvents() {
        FunctionManager.getInstance().call("REFRESH_WALLET");
        FunctionManager.getInstance().call("CLOSE_WALLET");
        FunctionManager.getInstance().call("CLOSE_PLACE_ORDER");
        FunctionManager.getInstance().call("CLOSE_SERVER_DETAIL");
    }
}
