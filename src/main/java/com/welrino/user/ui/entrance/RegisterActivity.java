/*
 * Runs the sign-up screen. Its send-code path works like the forgot-password one: sendVerifyCode
 * checks the SMS count, starts the countdown and asks for server time. showTime then signs the
 * phone number and sends a RegisterRequest through registerPresenter, whose reply goes to
 * showRegisterCode. The registration result itself comes to showRegister. On "200" it passes the
 * typed phone and password to the "REGISTER" function that LoginActivity put in FunctionManager,
 * then closes. buildRegisterRequest builds the sign-up body, with the password passed through
 * md5Hex and the device ids falling back to the phone.
 */
package com.welrino.user.ui.entrance;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.common.pd.UserData;
import com.welrino.doctor.net.bean.request.base.BaseInfoRequest;
import com.welrino.user.net.bean.RegisterRequest;
import com.welrino.user.net.bean.RegisterResponse;
import com.welrino.user.net.bean.SystemTime;
import com.ralvalix.clez.R;

import com.welrino.base.MvvmActivity;
import core.framework.global.config.GlobalConfig;
import app.common.utils.function.FunctionManager;
import d.f.p.j.presenter.ConfigEntry;
import d.f.p.j.presenter.OrgSmsCountListener;
import app.ui.binding2.LoginBinding;
import app.user.mvp.RegisterCodePresenter;
import app.user.mvp.RegisterPresenter;
import app.user.mvp.SystemTimePresenter;
import app.user.entrance.RegisterBackListener;
import app.user.entrance.RegisterPhoneTextWatcher;
import app.user.entrance.RegisterPrivacyPolicyListener;
import app.user.entrance.RegisterSendCodeListener;
import app.user.entrance.RegisterSubmitListener;
import app.user.entrance.RegisterUserPolicyListener;
import app.core.user.ui.timer.SendCodeTimer;
import app.util2.CommonUtils;

/**
 * @Describe 注册Activity
 */
@Route(path = "/app/RegisterActivity")
public class RegisterActivity extends MvvmActivity<LoginBinding, RegisterPresenter> implements
        RegisterPresenter.RegisterView, RegisterCodePresenter.RegisterCodeView, SystemTimePresenter.SystemTimeView {

    //验证码发送倒计时
    public SendCodeTimer countDownTimer;

    public RegisterCodePresenter registerPresenter;
    public SystemTimePresenter sendCodePresenter;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sendCodePresenter = new SystemTimePresenter();
        sendCodePresenter.attachUI(this);

        registerPresenter = new RegisterCodePresenter();
        registerPresenter.attachUI(this);

        viewDataBinding.privacyPolicyView.setOnClickListener(new RegisterPrivacyPolicyListener(this));
        viewDataBinding.userPolicyView.setOnClickListener(new RegisterUserPolicyListener(this));
        // Only phoneEdit gets the text watcher; the password field has none.
        viewDataBinding.phoneEdit.addTextChangedListener(new RegisterPhoneTextWatcher(this));

        //验证码发送倒计时
        countDownTimer = new SendCodeTimer(90000, 1000, viewDataBinding.sendMessageView);

        //返回
        viewDataBinding.loginNowView.setOnClickListener(new RegisterBackListener(this));
        //注册
        viewDataBinding.sureRegisterView.setOnClickListener(new RegisterSubmitListener(this));
        //发送验证码
        viewDataBinding.sendMessageView.setOnClickListener(new RegisterSendCodeListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches both presenters attached in onCreate, in either order.
        registerPresenter.detachUI();
        sendCodePresenter.detachUI();
    }

    @Override
    public RegisterPresenter getViewModel() {
        return new RegisterPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    /**
     * 构建注册请求实体
     *
     * @param phone      手机号
     * @param password   密码
     * @param verifyCode 验证码
     * @return 注册请求
     */
    public final RegisterRequest buildRegisterRequest(String phone, String password, String verifyCode) {
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.setCode(verifyCode);
        registerRequest.setMo(phone);

        // Only the md5Hex result of the password is placed in the request, never the typed text.
        registerRequest.setPsd(CommonUtils.md5Hex(password));

        String imeI = GlobalConfig.deviceInfo.imei;
        // Only null falls back to the phone. For example, imei null with phone "p" gives
        // setImei("p"), while an empty imei string is sent as is. IMSI follows the same rule.
        registerRequest.setImei(imeI != null ? imeI : phone);
        String imsI = GlobalConfig.deviceInfo.imsi;
        registerRequest.setImsi(imsI != null ? imsI : phone);
        return registerRequest;
    }

    @Override
    public void showTime(SystemTime t6) {
        String success = t6.getSuccess();
        if ("200".equals(success)) {
            // The number is re-read from phoneEdit at reply time, so it can differ from the phone
            // given to sendVerifyCode.
            String phone = viewDataBinding.phoneEdit.getText().toString();
            String systemTime = t6.getSystemTime();
            // The signed time is sent along with its signature so the server can check both
            // against the phone.
            String s = CommonUtils.buildSignature(systemTime, phone);
            RegisterRequest request = new RegisterRequest(phone, systemTime, s);
            registerPresenter.requestRegisterCode(request);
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
        ConfigEntry configEntry = new ConfigEntry();
        configEntry.value = GlobalConfig.cmid;
        configEntry.remark = GlobalConfig.csid;
        configEntry.code = GlobalConfig.vs;
        configEntry.name = phone;
        CommonUtils.requestManagerMsgCount(configEntry, new OrgSmsCountListener() {
            @Override
            public void onResult(boolean success, String msg, int donation) {
                if (success) {
                    // Both a failed call and a count of zero show msg. Neither starts the timer or
                    // asks for the time.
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
    public void showRegister(RegisterResponse response) {
        String success = response.getSuccess();
        // Every registration result stops the countdown before the status is checked. The
        // code-request handler stops it only on 601.
        countDownTimer.reset();
        countDownTimer.cancel();
        if ("200".equals(success)) {
            UserData userData = new UserData();
            userData.userName = viewDataBinding.phoneEdit.getText().toString();
            // The password goes to the callback as typed, not hashed, along with the phone used as
            // userName.
            userData.password = viewDataBinding.passwordEdit.getText().toString();
            FunctionManager.getInstance().callWithParam("REGISTER", userData);
            // The screen closes only after the callback call returns, and only on "200".
            finish();
        } else if ("601".equals(success)) {
            showToast("验证码错误");
        } else if ("602".equals(success)) {
            showToast("验证码超时");
        } else if ("600".equals(success)) {
            showToast("注册失败");
        } else {
            showToast("注册失败");
        }
    }

    @Override
    public void showError(String error) {
        showToast("注册失败：" + error);
    }

    @Override
    public void showRegisterCode(RegisterResponse response) {
        String success = response.getSuccess();
        if ("200".equals(success)) {
            showToast("发送成功");
        } else if ("601".equals(success)) {
            // Here 601 means the number is taken. It is the only branch that writes
            // registerTipsView and stops the countdown.
            showToast("用户已注册");
            viewDataBinding.registerTipsView.setText("此号码已被注册");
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
    public void showRegisterCodeError(String error) {
        showToast("请求失败：" + error);
    }

    /**
     * Three static accessors that all return the same binding object.
     */
    public static LoginBinding getBinding(RegisterActivity activity) {
        return activity.viewDataBinding;
    }

    public static LoginBinding getBindingView(RegisterActivity activity) {
        return activity.viewDataBinding;
    }

    public static LoginBinding getDataBinding(RegisterActivity activity) {
        return activity.viewDataBinding;
    }
}
