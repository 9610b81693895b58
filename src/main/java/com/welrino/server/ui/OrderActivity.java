/*
 * Hosts the order list. onCreate first asks PayRequest for payment info for the admin's customer.
 * It then sets the title and back action and places an OrderListFragment, opened on the tab given
 * by orderType, into the order container.
 */
package com.welrino.server.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.common.net.bean.PayInfoParams;
import com.welrino.payment.params.PayParams;

import com.welrino.base.MvvmActivity;
import app.ui.state.viewmodel.BaseViewModel;
import core.framework.global.config.GlobalConfig;
import pay.request.PayRequest;
import pay.request.PayRequestCallback;
import app3.LayoutIds;
import app3.ServerStrings;
import app.core.server.ViewIds;
import app.databinding10.BackFragmentBinding;
import app.server.listener.OrderBackClickListener;
import app.server.listener.OrderListFragment;
import app.server.listener.OrderPayCallback;

/**
 * 订单列表页
 */
@Route(path = "/server/ui/OrderActivity")
public class OrderActivity extends MvvmActivity<BackFragmentBinding, BaseViewModel> {
    @Autowired public int orderType;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_order;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取支付信息
        PayInfoParams payInfoParams = new PayParams();
        payInfoParams.setCustomerId(GlobalConfig.adminData.getCustomerId());
        PayRequest payRequest = PayRequest.getInstance(this);
        // The listener and the model callback are attached before requestPayInfo is called, so a
        // response has somewhere to go.
        payRequest.listener = new OrderPayCallback(OrderActivity.this);
        payRequest.payInfoModel.register(new PayRequestCallback(payRequest));
        payRequest.payInfoModel.requestPayInfo(payInfoParams);

        viewDataBinding.titleBar.setTitle(ServerStrings.ls_my_order);
        viewDataBinding.titleBar.setOnClickBackListener(new OrderBackClickListener(this));
        OrderListFragment fragment = new OrderListFragment();
        // Set before the transaction commits, so the fragment starts on the tab taken from the
        // Intent extra.
        fragment.selectedTab = orderType;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(ViewIds.order_fragment, fragment);
        ft.commit();
    }

    /**
     * Static helper that shows msg as a toast on the given activity.
     */
    public static void showMessage(OrderActivity context, String msg) {
        context.showToast(msg);
    }
}
