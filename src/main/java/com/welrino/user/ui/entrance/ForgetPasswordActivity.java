/*
 * Runs the forgot-password screen, in which a code request is checked, signed and sent before
 * reset results are shown. The send-code listener calls sendVerifyCode, which first asks for the
 * organisation's SMS count through a ConfigEntry. Only when that count is positive does it start
 * the countdown and ask SystemTimePresenter for the server time. showTime then signs the phone
 * number with that time and sends a ResetPsdRequest through resetPresenter. showResetPsd and
 * showResult turn the returned status strings into toasts and the resetState text. Both extra
 * presenters are attached in onCreate and detached in onDestroy.
 */
package com.welrino.user.ui.entrance;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.doctor.net.bean.request.base.BaseInfoRequest;
import com.welrino.user.net.bean.ResetPsdRequest;
import com.welrino.user.net.bean.ResetPsdResponse;
import com.welrino.user.net.bean.SystemTime;
import com.ralvalix.clez.R;

import com.welrino.base.MvvmActivity;
import core.framework.global.config.GlobalConfig;
import d.f.p.j.presenter.ConfigEntry;
import d.f.p.j.presenter.OrgSmsCountListener;
import app.ui.binding2.ResetPasswordBaseBinding;
import app.user.mvp.ResetPsdPresenter;
import app.user.mvp.SurePsdPresenter;
import app.user.mvp.SystemTimePresenter;
import app.user.entrance.ForgetPasswordBackListener;
import app.user.entrance.ForgetPasswordSendCodeListener;
import app.user.entrance.ForgetPasswordSubmitListener;
import app.core.user.ui.timer.SendCodeTimer;
import app.util2.CommonUtils;

/**
 * @Describe 忘记密码Activity
 */

@Route(path = "/app/ForgetPasswordActivity")
public class ForgetPasswordActivity extends MvvmActivity<ResetPasswordBaseBinding, SurePsdPresenter> implements
        ResetPsdPresenter.ResetPsdView, SystemTimePresenter.SystemTimeView, SurePsdPresenter.ResetPsdView {

    //验证码发送倒计时
    public SendCodeTimer countDownTimer;

    public ResetPsdPresenter resetPresenter;
    public SystemTimePresenter sendCodePresenter;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenters are created after super.onCreate, so the binding and view model set up by
        // the base class already exist when listeners and the timer are wired.
        resetPresenter = new ResetPsdPresenter();
        resetPresenter.attachUI(this);

        sendCodePresenter = new SystemTimePresenter();
        sendCodePresenter.attachUI(this);

        // The timer is built with 90000 and 1000 and bound to the send button. sendVerifyCode
        // starts it, and only the 601 reply in showResetPsd stops it.
        countDownTimer = new SendCodeTimer(90000, 1000, viewDataBinding.sendMessage);
        //返回
        viewDataBinding.loginNow.setOnClickListener(new ForgetPasswordBackListener(this));
        //提交
        viewDataBinding.surePsd.setOnClickListener(new ForgetPasswordSubmitListener(this));
        //发送验证码
        viewDataBinding.sendMessage.setOnClickListener(new ForgetPasswordSendCodeListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs each attachUI from onCreate with a detachUI; the order of the two calls does not
        // matter here.
        sendCodePresenter.detachUI();
        resetPresenter.detachUI();
    }

    @Override
    public SurePsdPresenter getViewModel() {
        // Each call returns a new SurePsdPresenter rather than a cached one.
        return new SurePsdPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showTime(SystemTime t6) {
        String success = t6.getSuccess();
        if ("200".equals(success)) {
            // The phone number is read from phoneEdit when the time reply arrives, not taken from
            // the argument given to sendVerifyCode. An edit made in between changes the number
            // that is signed and sent.
            String phone = viewDataBinding.phoneEdit.getText().toString();
            String systemTime = t6.getSystemTime();
            // The signature covers both the server time and the phone number, so the same time
            // string is also passed in the request for the server to check.
            String s = CommonUtils.buildSignature(systemTime, phone);
            ResetPsdRequest request = new ResetPsdRequest(phone, systemTime, s);
            resetPresenter.requestResetPsd(request);
        } else {
            showToast("服务器时间校验失败");
        }
    }

    @Override
    public void showTimeError(String error) {
        showToast("服务器时间校验失败：" + error);
    }

    /**
     * 发送验证码
     *
     * @param phone 手机号
     */
    public final void sendVerifyCode(String phone) {
        // The three GlobalConfig values are copied as they are, and the phone goes into name. The
        // count check needs all four.
        ConfigEntry configEntry = new ConfigEntry();
        configEntry.value = GlobalConfig.cmid;
        configEntry.remark = GlobalConfig.csid;
        configEntry.code = GlobalConfig.vs;
        configEntry.name = phone;
        CommonUtils.requestManagerMsgCount(configEntry, new OrgSmsCountListener() {
            @Override
            public void onResult(boolean success, String msg, int donation) {
                // Only a successful reply with donation > 0 goes on. For example, success true
                // with donation 0 shows msg and starts neither the timer nor the time request.
                if (success) {
                    if (donation > 0) {
                        //开始倒计时
                        countDownTimer.start();
                        // 获取当前是时间戳
                        sendCodePresenter.requestTime(new BaseInfoRequest());
                    } else {
                        showToast(msg);
                    }
                } else {
                    showToast(msg);
                }
            }
        });
    }

    @Override
    public void showError(String error) {
        showToast("重置密码失败：" + error);
    }

    @Override
    public void showResult(ResetPsdResponse response) {
        String success = response.getSuccess();
        // resetState is made visible for every status. For codes other than 200, 601 and 602 it
        // keeps whatever text it had.
        viewDataBinding.resetState.setVisibility(View.VISIBLE);
        if ("200".equals(success)) {
            showToast("重置成功，重置后密码为：123456");
            viewDataBinding.resetState.setText("已重置，重置后密码为：123456");
        } else if ("601".equals(success)) {
            showToast("验证码错误");
            viewDataBinding.resetState.setText("验证码错误");
        } else if ("602".equals(success)) {
            showToast("验证码超时");
            viewDataBinding.resetState.setText("验证码超时");
        }
    }

    @Override
    public void showResetPsd(ResetPsdResponse response) {
        String success = response.getSuccess();
        if ("200".equals(success)) {
            showToast("发送成功");
        } else if ("601".equals(success)) {
            showToast("用户未注册");
            //停止计时
            countDownTimer.reset();
            countDownTimer.cancel();
        } else if ("602".equals(success)) {
            showToast("已发送三次验证码");
        } else if ("603".equals(success)) {
            showToast("发送失败");
        } else if ("604".equals(success)) {
            showToast("发送过于频繁");
        } else if ("610".equals(success)) {
            showToast("校验参数错误");
        } else if ("611".equals(success)) {
            showToast("时间参数错误");
        } else {
            showToast("未知错误");
        }
    }

    @Override
    public void showRequestError(String error) {
        showToast("请求失败：" + error);
    }

    /**
     * Returns the activity's binding; getBindingView below returns the very same object.
     */
    public static ResetPasswordBaseBinding getBinding(ForgetPasswordActivity activity) {
        return activity.viewDataBinding;
    }

    public static ResetPasswordBaseBinding getBindingView(ForgetPasswordActivity activity) {
        return activity.viewDataBinding;
    }
}
