package com.welrino.pay.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.pay.net.bean.IntegralEntity;
import com.welrino.pay.net.bean.IntegralPwdEntity;
import com.welrino.pay.net.params.IntegralParams;

import com.welrino.base.MvvmActivity;
import app.popup.ImmersiveDialog;
import app.ui.databinding2.PayPasswordBaseBinding;
import app.util2.CommonUtils;
import core.framework.global.config.GlobalConfig;
import pay.R;
import pay.presenter.PayPasswordPresenter;
import pay.ui.listener.PayPasswordCloseListener;
import pay.ui.listener.PayPasswordInputListener;

/**
 * Sets the pay password in three 6-digit steps: the old password, the new one and the new one
 * again; the three go to modifyIntegralInfoV2 together. Input counts only once the user's points
 * account has been found.
 */
@Route(path = "/pay/ui/PayPasswordActivity")
public class PayPasswordActivity extends MvvmActivity<PayPasswordBaseBinding, PayPasswordPresenter> implements PayPasswordPresenter.PayPasswordView {

    public IntegralParams integralParams;
    public PayPasswordPresenter presenter;
    public boolean pwdLoaded;
    public ImmersiveDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_password;
    }

    @Override
    public PayPasswordPresenter getViewModel() {
        presenter = new PayPasswordPresenter();
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new ImmersiveDialog(this);
        viewDataBinding.payPasswordBar.setTitle(R.string.ls_jkez_pay_psd_set);
        viewDataBinding.payPasswordBar.setOnClickBackListener(new PayPasswordCloseListener(this));
        viewDataBinding.payEditText.setInputListener(new PayPasswordInputListener(this));
        integralParams = new IntegralParams();
        integralParams.setUserId(GlobalConfig.userData.userId);
        integralParams.setCustomerId(GlobalConfig.adminData.getCustomerId());
        startOver();
        presenter.loadIntegral(integralParams);
    }

    /**
     * Back to the first step, the old password.
     */
    public void startOver() {
        integralParams.setChangePwdType(1);
        viewDataBinding.payPasswordTitle.setText("请输入原支付密码");
        viewDataBinding.payEditText.clear();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showContent() {
        loadingDialog.cancel();
    }

    @Override
    public void onIntegralLoaded(IntegralEntity entity) {
        if (entity.getCode() == 200) {
            pwdLoaded = true;
        } else {
            CommonUtils.showMessageDialog(this, entity.getMessage());
        }
    }

    /**
     * 200 the password is set and the screen closes; otherwise the message shows and the steps
     * start again.
     */
    @Override
    public void onPasswordResult(IntegralPwdEntity entity) {
        if (entity.getCode() == 200) {
            showToast("支付密码设置成功");
            finish();
        } else {
            CommonUtils.showMessageDialog(this, entity.getMessage());
            startOver();
        }
    }
}
