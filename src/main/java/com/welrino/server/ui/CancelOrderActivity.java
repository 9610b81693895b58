/*
 * Screen where the user types a reason for cancelling an order and submits it. onCreate registers
 * a CANCEL_ORDER_DATA callback, prepares a progress dialog, and binds the title, submit and
 * text-change listeners to this activity. submitCancel validates the text and picks one of two
 * presenter calls. showResult reports the outcome, and on success fires CANCEL_ORDER and closes.
 * onDestroy clears the presenter's view and the registry entry.
 */
package com.welrino.server.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.server.net.bean.OrderData;
import com.welrino.server.net.bean.PlaceOrderEntity;
import com.welrino.server.net.bean.ServiceInfoParams;
import com.welrino.server.net.params.OperationParams;

import com.welrino.base.MvvmActivity;
import app.popup.ImmersiveDialog;
import app.util.CallbackRegistry;
import app.ui.state.viewmodel.BaseViewModel;
import app.common.utils.function.FunctionManager;
import core.framework.global.config.GlobalConfig;
import pay.request.PayRequest;
import app3.LayoutIds;
import app.databinding10.CancelReasonBaseBinding;
import app.server.listener.CancelOrderBackListener;
import app.server.listener.CancelOrderConfirmListener;
import app.server.listener.CancelOrderRefreshCallback;
import app.base.server.listener.CancelReasonTextWatcher;
import app.address.presenter.OrderPresenter;
import app.server.service.view.PlaceOrderView;
import app.util2.CommonUtils;
import app.format.DateFormatter;

/*
    取消服务界面的设置

 */

@Route(path = "/server/ui/CancelOrderActivity")
public class CancelOrderActivity extends MvvmActivity<CancelReasonBaseBinding,BaseViewModel> implements PlaceOrderView {
     public OrderPresenter presenter;
     /**
      * While this is null, submitCancel shows an invalid-order toast and sends nothing.
      */
     public OrderData orderData;
     public ImmersiveDialog progressDialog;



    @Override
    public int getLayoutId() {
        return LayoutIds.activity_cancel_order;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CallbackRegistry.getInstance().register(new CancelOrderRefreshCallback(this,"CANCEL_ORDER_DATA"));
        progressDialog = new ImmersiveDialog(this);
        progressDialog.setMessage("正在提交");


        viewDataBinding.titleBar.setTitle("取消理由");
        viewDataBinding.titleBar.setOnClickBackListener(new CancelOrderBackListener(this));
        viewDataBinding.submitButton.setOnClickListener(new CancelOrderConfirmListener(this));
        viewDataBinding.reasonInput.addTextChangedListener(new CancelReasonTextWatcher(this));
        presenter = new OrderPresenter();
        presenter.view = this;
        PayRequest.getInstance(this);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter!=null){
            presenter.view = null;
        }

        CallbackRegistry registry = CallbackRegistry.getInstance();
        registry.callbacks.remove("CANCEL_ORDER_DATA");
        registry.values.put("CANCEL_ORDER_DATA", null);
    }

    /**
     * Dismisses the progress dialog that showContent2 shows.
     */
    @Override
    public void showLoading2() {
        progressDialog.cancel();
    }

    @Override
    public void showContent2() {
        progressDialog.show();
    }


    @Override
    public void showPlaceOrderResult(PlaceOrderEntity entity) {

    }


    @Override
    public void showResult(boolean result, String msg) {
        if(result){
            showToast("提交成功");
            // CANCEL_ORDER runs before finish; on failure the screen stays open and shows msg.
            FunctionManager.getInstance().call("CANCEL_ORDER");
            finish();
        }else{
            showToast(msg);
        }
    }

    /*
        提交取消理由
     */

    public static void submitCancel(CancelOrderActivity activity){
        // The reason is not trimmed here, unlike on the complaint screen, and a blank reason is
        // allowed through.
        String reason = activity.viewDataBinding.reasonInput.getText().toString();
        if(!CommonUtils.isBlankString(reason)){
            // The special-character checks apply only to non-blank text; either an ellipsis or a
            // failed DateFormatter.isWithoutSpecialChars stops the submit with the same toast.
            if(reason.contains("…")){
                activity.showToast("取消原因中不能包含特殊字符！");
                return;
            }
            if(!DateFormatter.isWithoutSpecialChars(reason)){
                activity.showToast("取消原因中不能包含特殊字符！");
                return;
            }

        }

        if (activity.orderData == null) {
            activity.showToast("无效的订单");
        } else if(activity.orderData.getServiceData().getServiceCost()!=0&& PayRequest.isPayRequested()){
            activity.presenter.cancelOrder(activity.orderData.getOrderNum(),reason);
        }else{
            // This path sends operation type 1 with the reason as the description, keyed by order
            // id rather than by order number.
            OperationParams params = new OperationParams();
            params.setType(1);
            params.setDesc(reason);
            ServiceInfoParams serviceInfoParams = new ServiceInfoParams();
            serviceInfoParams.setOrderId(activity.orderData.getOrderId());
            activity.presenter.operateOrder(params,serviceInfoParams, GlobalConfig.deviceInfo);
        }
    }


}
