/*
 * Shows the result of paying for a service order and confirms it with the server before reporting
 * the order as placed. On a successful payment, onPaySuccess shows an interim state and gives the
 * payment object the order number, the customer id and a fixed flag, with PayResultPresenter as
 * the result creator, then calls verifyResult. The OrderPayView methods showContent2 and
 * onPayResult open the dialog and handle the outcome. A confirmed order is dispatched to
 * CallbackRegistry under SELECT_ORDER, and leaving the page fires the order-closing names
 * registered with FunctionManager.
 */
package app.home.ui;

import android.view.View;

import com.welrino.server.net.bean.OrderData;
import com.welrino.server.net.bean.OrderPayResultEntity;
import com.welrino.user.net.bean.OrderPayResult;
import com.ralvalix.clez.R;

import app.common.utils.function.FunctionManager;
import app.ui.binding2.OrderResultBaseBinding;
import app.popup.ImmersiveDialog;
import lib.app.server.mvp.presenter.PayResultPresenter;
import app.server.service.view.OrderPayView;
import core.framework.global.config.GlobalConfig;
import app.util.CallbackRegistry;

public class OrderPayFragment extends PayResultFragment<OrderResultBaseBinding> implements OrderPayView {

    public PayResultPresenter orderPresenter;
    public ImmersiveDialog progressDialog;

    @Override
    public void bindPresenter() {
        if (orderPresenter == null) {
            orderPresenter = new PayResultPresenter();
        }
        // The presenter is created once and pointed at this fragment on every bind.
        orderPresenter.view = this;
    }

    @Override
    public void onPaySuccess() {
        showOrderState(0);
        // Only the message is set here. The dialog is shown later, by showContent2.
        progressDialog.setMessage("正在获取支付结果...");
        String attach = payResult.getAttach();
        OrderPayResult orderPayResult = gson.fromJson(attach, OrderPayResult.class);
        // The keys, in order, are the order number, the customer id and the constant "1".
        String[] keys = new String[]{orderPayResult.getOrderNumber(), GlobalConfig.userData.getCustomerId(), "1"};
        payment.resultKeys = keys;
        payment.resultCreator = orderPresenter;
        payment.verifyResult();
    }

    @Override
    public void initView() {
        if (progressDialog == null) {
            progressDialog = new ImmersiveDialog(getActivity());
        }
        viewDataBinding.titleBar.setTitle("支付结果");
        viewDataBinding.titleBar.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });
        viewDataBinding.readOrderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same click finishes this page and then requests the order detail route.
                closeOnDetail();
                turnIn("/server/ui/OrderDetailActivity");
            }
        });
        viewDataBinding.returnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeOnPlace();
            }
        });
    }

    private void closePage() {
        finish();
    }

    private void closeOnDetail() {
        finish();
    }

    private void closeOnPlace() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the view keeps a late presenter reply from updating a destroyed page.
        this.orderPresenter.view = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        FunctionManager.getInstance().call("CLOSE_PLACE_ORDER");
        FunctionManager.getInstance().call("CLOSE_SERVER_DETAIL");
    }

    @Override
    public void showContent2() {
        progressDialog.show();
    }

    @Override
    public void onPayResult(OrderPayResultEntity it) {
        // The dialog is closed before any branch runs, so it does not stay open after a reply.
        progressDialog.cancel();
        if (it != null) {
            if (it.getCode() == 200) {
                // Code 200 switches to the placed state and reveals the detail and home buttons
                // before the order info is checked.
                showOrderState(it.getCode());
                OrderData orderData = orderPresenter.parseOrderInfo(it.getOrderInfo());
                // An order without an id shows an alert and is not dispatched, while the success
                // texts stay on screen.
                if (orderData.getOrderId() == null) {
                    showAlert("下单失败，无订单信息！");
                    return;
                }
                // Handlers registered under SELECT_ORDER receive the parsed order.
                CallbackRegistry.getInstance().dispatch("SELECT_ORDER", orderData);
            } else {
                onError(it.getMessage());
            }
        } else {
            // A null reply is reported as a failed request.
            onError("请求服务器失败");
        }
    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void onError(String message) {
        // A failure hides both follow-up buttons, which leaves the title bar's back control as the
        // way out.
        viewDataBinding.readOrderDetail.setVisibility(View.GONE);
        viewDataBinding.returnHome.setVisibility(View.GONE);
        viewDataBinding.payResult.setText("下单失败");
        viewDataBinding.tips.setText(message);
        viewDataBinding.titleBar.setTitle("下单失败");
    }

    public final void showOrderState(int code) {
        if (code == 0) {//0支付成功
            viewDataBinding.readOrderDetail.setVisibility(View.GONE);
            viewDataBinding.returnHome.setVisibility(View.GONE);
            viewDataBinding.payResult.setText("支付成功");
            viewDataBinding.tips.setText("支付成功，等待支付结果...");
            viewDataBinding.titleBar.setTitle("支付结果");
        } else if (code == 200) {//200下单成功
            viewDataBinding.readOrderDetail.setVisibility(View.VISIBLE);
            viewDataBinding.returnHome.setVisibility(View.VISIBLE);
            viewDataBinding.payResult.setText("下单成功");
            viewDataBinding.tips.setText("支付完成，下单成功");
            viewDataBinding.titleBar.setTitle("下单成功");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_pay;
    }

}
