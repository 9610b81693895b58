/*
 * Screen where the user writes a complaint about an order and submits it. onCreate registers a
 * COMPLAINT_ORDER_DATA callback, attaches an OrderPresenter, and binds the title, submit and
 * text-change listeners to this activity. submitComplaint validates the trimmed text and then
 * hands it to the presenter. showResult shows a toast, and on success fires COMPLAINT_ORDER and
 * closes. onDestroy clears the registry entry for the callback.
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
import app3.LayoutIds;
import app.databinding10.ComplaintReasonBaseBinding;
import app.server.listener.ComplaintOrderBackListener;
import app.server.listener.ComplaintOrderConfirmListener;
import app.server.listener.ComplaintOrderDataCallback;
import app.base.server.listener.ComplaintReasonTextWatcher;
import app.address.presenter.OrderPresenter;
import app.server.service.view.PlaceOrderView;
import app.util2.CommonUtils;
import app.format.DateFormatter;

/*
    服务投诉界面管理
        服务投诉按钮的设置

 */

@Route(path = "/server/ui/ComplaintOrderActivity")
public class ComplaintOrderActivity extends MvvmActivity<ComplaintReasonBaseBinding,BaseViewModel> implements PlaceOrderView {
    public ImmersiveDialog progressDialog;

    public OrderPresenter presenter;
    /**
     * While this is null, submitComplaint shows an invalid-order toast and sends nothing.
     */
    public OrderData orderData;


    @Override
    public int getLayoutId() {
        return LayoutIds.activity_complaint_order;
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

        CallbackRegistry.getInstance().register(new ComplaintOrderDataCallback(this,"COMPLAINT_ORDER_DATA"));
        presenter = new OrderPresenter();
        presenter.view = this;
        progressDialog = new ImmersiveDialog(this);
        progressDialog.setMessage("正在提交");

        viewDataBinding.titleBar.setTitle("服务投诉");
        viewDataBinding.titleBar.setOnClickBackListener(new ComplaintOrderBackListener(this));
        viewDataBinding.submitButton.setOnClickListener(new ComplaintOrderConfirmListener(this));
        viewDataBinding.reasonInput.addTextChangedListener(new ComplaintReasonTextWatcher(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback registered in onCreate and nulls its stored value; the key must
        // match the one used there.
        CallbackRegistry registry = CallbackRegistry.getInstance();
        registry.callbacks.remove("COMPLAINT_ORDER_DATA");
        registry.values.put("COMPLAINT_ORDER_DATA", null);
    }

    /*
        提交投诉原因
     */

    public static void submitComplaint(ComplaintOrderActivity activity){
        // The text is trimmed before checking, so input made only of spaces counts as blank and is
        // rejected with a prompt.
        String reason = activity.viewDataBinding.reasonInput.getText().toString().trim();
        if(CommonUtils.isBlankString(reason)){
            CommonUtils.showToast(activity,"请输入投诉内容");
            return;
        }
        // The ellipsis check and isWithoutSpecialChars give the same message. Either one failing stops the
        // submit.
        if(reason.contains("…")){
            CommonUtils.showToast(activity,"投诉内容存在特殊字符");
            return;
        }
        if(!DateFormatter.isWithoutSpecialChars(reason)){
            CommonUtils.showToast(activity,"投诉内容存在特殊字符");
            return;
        }

        // The text is validated before the order is checked, so an empty reason is reported even
        // when no order is set.
        if(activity.orderData==null){
            activity.showToast("无效的订单");
            return;
        }


        // The complaint is sent with type 1 and the order id, through submitDesc (userDescOrderV2)
        // rather than operateOrder.
        OperationParams params = new OperationParams();
        params.setType(1);
        // Blank text has already returned above, so reason passes through unchanged; for example,
        // the text late is sent as late.
        String operateReason = CommonUtils.isBlankString(reason)?"":reason;
        params.setDesc(operateReason);
        ServiceInfoParams serviceInfoParams = new ServiceInfoParams();
        // The order is identified by order id, as on the cancel screen's operateOrder path.
        serviceInfoParams.setOrderId(activity.orderData.getOrderId());
        activity.presenter.submitDesc(params,serviceInfoParams, GlobalConfig.deviceInfo);

    }

    @Override
    public void showLoading2() {
        // Dismisses the progress dialog that showContent2 displays with its submitting message.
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
        // On success COMPLAINT_ORDER runs and the screen closes; on failure the screen stays open
        // and shows msg from the presenter.
        if(result){
            showToast("提交成功");
            FunctionManager.getInstance().call("COMPLAINT_ORDER");
            finish();
        }else{
            showToast(msg);
        }
    }

}
