/*
 * Lets the user write and submit an evaluation of an order. onCreate builds the loading dialog,
 * the title, the rating and submit listeners, and the OperationParams that submitEvaluate fills.
 * It also loads the user's avatar and registers a callback under "EVALUATE_ORDER_DATA" in
 * CallbackRegistry. submitEvaluate validates the text and sends it through OrderPresenter, which
 * answers via showResult; on success the activity finishes and calls the "EVALUATE_ORDER"
 * function. onDestroy detaches the presenter and clears both registry entries for that key.
 */
package com.welrino.server.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.common.pd.UserData;
import com.welrino.server.net.bean.OrderData;
import com.welrino.server.net.bean.PlaceOrderEntity;
import com.welrino.server.net.bean.ServiceInfoParams;
import com.welrino.server.net.params.OperationParams;

import com.welrino.base.MvvmActivity;
import app.util.CallbackRegistry;
import app.popup.ImmersiveDialog;
import app.ui.state.viewmodel.BaseViewModel;
import core.framework.global.config.GlobalConfig;
import app.common.utils.function.FunctionManager;
import app3.LayoutIds;
import app.address.presenter.OrderPresenter;
import app.server.service.view.PlaceOrderView;
import app.databinding10.EvaluateOrderBinding;
import app.server.listener.EvaluateOrderFinishListener;
import app.server.listener.EvaluateOrderFunction;
import app.server.listener.EvaluateOrderSubmitListener;
import app.server.listener.RatingChangeListener;
import app.format.DateFormatter;
import app.util2.CommonUtils;

/**
 * 订单评价页
 */
@Route(path = "/server/ui/EvaluateOrderActivity")
public class EvaluateOrderActivity extends MvvmActivity<EvaluateOrderBinding, BaseViewModel>
        implements PlaceOrderView
{
    /**
     * submitEvaluate refuses to send while this is null; nothing in this class assigns it.
     */
    public OrderData order;
    public OrderPresenter presenter;
    public ImmersiveDialog loadingDialog;
    public OperationParams operationParams;

    /**
     * Checks run in this order: blank text, "…", DateFormatter.isWithoutSpecialChars, then a missing order. Any
     * failure shows a toast and returns before the presenter is called.
     */
    public static void submitEvaluate(EvaluateOrderActivity activity) {
        // Trimming first means text made only of whitespace counts as blank.
        String input = activity.viewDataBinding.reasonInput.getText().toString().trim();
        if (CommonUtils.isBlankString(input)) {// 客户无评价内容
            CommonUtils.showToast(activity, "请输入评价内容");
            return;
        }
        if (input.contains("…")) {
            CommonUtils.showToast(activity, "评价内容存在特殊字符");
            return;
        }
        if (!DateFormatter.isWithoutSpecialChars(input)) {
            CommonUtils.showToast(activity, "评价内容存在特殊字符");
            return;
        }

        if (activity.order == null) {
            activity.showToast("无效的订单");
            return;
        }

        // The blank check above has already returned for empty text, so the description set here
        // is the trimmed input.
        activity.operationParams.setDesc(CommonUtils.isBlankString(input) ? "" : input);
        activity.operationParams.setType(2);

        ServiceInfoParams params = new ServiceInfoParams();
        params.setOrderId(activity.order.getOrderId());
        UserData user = GlobalConfig.userData;
        // The name sent is the profile name, or the login userName when that name is blank.
        String nickName = user.name;
        String mobile = user.userName;
        params.setUserName(!CommonUtils.isBlankString(nickName) ? nickName : mobile);
        activity.presenter.submitDesc(activity.operationParams, params, GlobalConfig.deviceInfo);
    }

    @Override public int getLayoutId() {
        return LayoutIds.activity_evaluate_order;
    }

    @Override public BaseViewModel getViewModel() {
        return null;
    }

    @Override public int getBindingVariable() {
        return 0;
    }

    @Override public void showLoading2() {
        loadingDialog.hide();
    }

    @Override public void showContent2() {
        loadingDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadingDialog = new ImmersiveDialog(EvaluateOrderActivity.this);
        loadingDialog.setMessage("正在提交");
        viewDataBinding.titleBar.setTitle("服务评价");
        viewDataBinding.titleBar.setOnClickBackListener(new EvaluateOrderFinishListener(this));
        viewDataBinding.starsRating.setOnRatingBarChangeListener(new RatingChangeListener(this));
        viewDataBinding.submitButton.setOnClickListener(new EvaluateOrderSubmitListener(this));
        // Must exist before submitEvaluate runs, because submitEvaluate writes the description and
        // type into it.
        operationParams = new OperationParams();

        // 下载头像
        UserData user = GlobalConfig.userData;
        // Draws the avatar at 80 by 80 into userHead.
        DateFormatter.loadImage(EvaluateOrderActivity.this, user.headImgURL,
                viewDataBinding.userHead, 80, 80,
                0);
        // 注册接收订单信息的回调
        CallbackRegistry.getInstance().register(new EvaluateOrderFunction(EvaluateOrderActivity.this, "EVALUATE_ORDER_DATA"));

        presenter = new OrderPresenter();
        // The presenter reports results through showResult. onDestroy clears this reference.
        presenter.view = this;
    }

    @Override public void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.view = null;
        }
        CallbackRegistry registry = CallbackRegistry.getInstance();
        // Drops any undelivered value and the callback built with this activity, so the registry
        // no longer holds them for this key.
        registry.pendingValues.remove("EVALUATE_ORDER_DATA");
        registry.callbacks.put("EVALUATE_ORDER_DATA", null);
    }

    @Override
    public void showResult(boolean success, String msg) {
        if (success) {
            showToast("提交成功");
            finish();
            // "EVALUATE_ORDER" is the name OrderDetailActivity registers a function under, so this
            // reaches that screen while its entry is set.
            FunctionManager.getInstance().call("EVALUATE_ORDER");
        } else {
            showToast(msg);
        }
    }

    @Override
    public void showPlaceOrderResult(PlaceOrderEntity entity) {

    }
}
