/*
 * Shows one order's details and the actions on it. onCreate attaches itself to an OrderPresenter,
 * prepares a confirmation dialog, places an OrderDetailFragment and wires the cancel, evaluate,
 * complaint, accept and finish buttons. It then registers four functions in FunctionManager that
 * other screens call by name. Confirming the service sends an operateOrder request, whose outcome
 * comes back through showResult. onDestroy detaches the presenter and sets all four function
 * entries to null.
 */
package com.welrino.server.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.server.net.bean.OrderData;
import com.welrino.server.net.bean.PlaceOrderEntity;
import com.welrino.server.net.bean.ServiceInfoParams;
import com.welrino.server.net.params.OperationParams;

import com.welrino.base.MvvmActivity;
import app.ui.state.viewmodel.BaseViewModel;
import core.framework.global.config.GlobalConfig;
import app.ui.dialog.WarnDialog;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import app3.LayoutIds;
import app.core.server.ViewIds;
import app.address.presenter.OrderPresenter;
import app.server.service.view.PlaceOrderView;
import app.databinding10.OrderDetailBinding2;
import app.server.listener.ComplaintClickListener;
import app.server.listener.OrderDetailCancelListener;
import app.server.listener.OrderDetailComplaintListener;
import app.server.listener.OrderDetailConfirmListener;
import app.server.listener.OrderDetailDialogClickListener;
import app.server.listener.OrderDetailEvaluateClickListener;
import app.server.listener.OrderDetailEvaluateListener;
import app.server.listener.OrderDetailFinishClickListener;
import app.server.listener.OrderDetailFragment;
import app.server.listener.OrderDetailRefreshAction;
import app.server.listener.OrderDetailRefreshCallback;
import app.server.listener.OrderDetailRefreshHandler;
import app.server.listener.OrderDetailStatusUpdater;
import app.util2.CommonUtils;

/**
 * 订单详情页
 */
@Route(path = "/server/ui/OrderDetailActivity")
public class OrderDetailActivity extends MvvmActivity<OrderDetailBinding2, BaseViewModel> implements
        PlaceOrderView
{
    public WarnDialog confirmDialog;
    public OrderPresenter presenter;
    /**
     * confirmService reads the order id from this without a null check, so it must be set before
     * confirmation runs.
     */
    public OrderData order;

    /**
     * The injector reads the "orderType" extra into this field.
     */
    @Autowired(name = "orderType")
    public int orderType;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new OrderPresenter();
        // The presenter reports back through showResult. onDestroy clears this reference.
        presenter.view = this;

        confirmDialog = new WarnDialog(this);
        WarnDialog dialog = confirmDialog;
        dialog.message = "确认该服务？";
        // promptView can be null at this point, so the text is also stored in message.
        TextView promptView = dialog.promptView;
        if (promptView != null) {
            promptView.setText("确认该服务？");
        }
        confirmDialog.listener = new OrderDetailConfirmListener(this);
        viewDataBinding.orderOperate.setVisibility(View.GONE);
        // 订单详情
        OrderDetailFragment fragment = new OrderDetailFragment();
        // The value from the "orderType" extra is passed as the fragment's orderId.
        fragment.orderId = orderType;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(ViewIds.order_detail_fragment, fragment);
        ft.commit();

        viewDataBinding.cancelOrder.setOnClickListener(new OrderDetailCancelListener(this));
        viewDataBinding.evaluateOrder.setOnClickListener(new OrderDetailEvaluateListener(this));
        viewDataBinding.evaluateAgain.setOnClickListener(new OrderDetailEvaluateClickListener(this));
        viewDataBinding.complaintOrder.setOnClickListener(new OrderDetailComplaintListener(this));
        viewDataBinding.complaintAgain.setOnClickListener(new ComplaintClickListener(this));
        viewDataBinding.acceptDeal.setOnClickListener(new OrderDetailDialogClickListener(this));
        viewDataBinding.ensureOrder.setOnClickListener(new OrderDetailFinishClickListener(this));

        // 加载订单详情回调
        FunctionManager manager = FunctionManager.getInstance();
        // Each function is stored under its getFunctionName(), while onDestroy clears the same
        // four names as string literals, so the names given to these constructors must match those
        // literals.
        BaseFunction statusUpdater = new OrderDetailStatusUpdater(this, "LOAD_ORDER_DETAIL");
        manager.functions.put(statusUpdater.getFunctionName(), statusUpdater);
        // 取消订单回调
        BaseFunction cancelCallback = new OrderDetailRefreshCallback(this, "CANCEL_ORDER");
        FunctionManager.instance.functions.put(cancelCallback.getFunctionName(), cancelCallback);
        // 评价服务回调
        BaseFunction evaluateAction = new OrderDetailRefreshAction(this, "EVALUATE_ORDER");
        // EvaluateOrderActivity calls "EVALUATE_ORDER" after a successful submission, which
        // reaches this entry while it is registered.
        FunctionManager.instance.functions.put(evaluateAction.getFunctionName(), evaluateAction);
        // 投诉服务回调
        BaseFunction complaintHandler = new OrderDetailRefreshHandler(this, "COMPLAINT_ORDER");
        FunctionManager.instance.functions.put(complaintHandler.getFunctionName(), complaintHandler);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_order_detail;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    /**
     * Both loading hooks are empty, so requests made from this screen show no progress indicator.
     */
    @Override public void showLoading2() {

    }

    @Override public void showContent2() {

    }

    @Override public void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.view = null;
        }
        // Entries are set to null rather than removed, so the keys stay in the map.
        FunctionManager.getInstance().functions.put("LOAD_ORDER_DETAIL", null);
        FunctionManager.getInstance().functions.put("CANCEL_ORDER", null);
        FunctionManager.getInstance().functions.put("EVALUATE_ORDER", null);
        FunctionManager.getInstance().functions.put("COMPLAINT_ORDER", null);
    }

    /**
     * Static entry point that runs confirmService on the given activity.
     */
    public static void confirm(OrderDetailActivity activity) {
        activity.confirmService();
    }

    // 确认服务
    public final void confirmService() {
        OperationParams params = new OperationParams();
        // The same operation type value that EvaluateOrderActivity uses when submitting an
        // evaluation.
        params.setType(2);

        ServiceInfoParams serviceInfoParams = new ServiceInfoParams();
        serviceInfoParams.setOrderId(order.getOrderId());

        // The result comes back through showResult, because onCreate set this activity as
        // presenter.view.
        presenter.operateOrder(params, serviceInfoParams, GlobalConfig.deviceInfo);
    }

    /**
     * On success, "REFRESH_ORDER" is called before the toast and finish; on failure, the message
     * is shown in a dialog and the screen stays open.
     */
    @Override public void showResult(boolean success, String msg) {
        if (success) {
            FunctionManager.getInstance().call("REFRESH_ORDER");
            showToast(msg);
            finish();
        } else {
            CommonUtils.showMessageDialog(OrderDetailActivity.this, msg);
        }
    }

    @Override public void showPlaceOrderResult(PlaceOrderEntity entity) {

    }
}
