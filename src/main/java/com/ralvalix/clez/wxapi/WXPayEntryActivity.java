package com.ralvalix.clez.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralvalix.clez.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.welrino.base.AbstractLiveDataActivity;
import app.home.ui.BillPayFragment;
import app.home.ui.IntegralRechargeFragment;
import app.home.ui.OrderPayFragment;
import app.ui.binding2.FrameContainerBinding;
import app.user.mvp.PayResultViewModel;
import core.framework.global.config.GlobalConfig;

/**
 * 支付结果: WeChat calls this page back with the pay result. The result is stored with the pay
 * record saved before paying (PAY_RESULT), and the page of its pay type is shown: 1 a service
 * order, 2 a points recharge, 3 a bill. Opened by route instead, it shows the stored record.
 */
@Route(path = "/app/com/ralvalix/clez/wxapi/WXPayEntryActivity")
public class WXPayEntryActivity extends AbstractLiveDataActivity<FrameContainerBinding, PayResultViewModel> implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public int getLayoutId() {
        return R.layout.acivity_wx_pay;
    }

    @Override
    public Class<PayResultViewModel> getViewModelClass() {
        return PayResultViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.getPayType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer payType) {
                showPayPage(payType);
            }
        });
        api = WXAPIFactory.createWXAPI(this, GlobalConfig.payData.wxAppId);
        // Not a WeChat call back: the stored record decides the page.
        if (!api.handleIntent(getIntent(), this)) {
            viewModel.loadPayType();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            viewModel.onPayResult(resp);
            viewModel.loadPayType();
        }
    }

    @Override
    public void onWarning(String msg) {
        showToast(msg);
    }

    public void showPayPage(int payType) {
        Fragment fragment;
        if (payType == 1) {
            fragment = new OrderPayFragment();
        } else if (payType == 2) {
            fragment = new IntegralRechargeFragment();
        } else if (payType == 3) {
            fragment = new BillPayFragment();
        } else {
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(binding.frameLayout.getId(), fragment).commit();
    }
}
