/*
 * Runs the login screen. onCreate takes a UserData from BitmapUtils.a(), or makes a new one with
 * remember-password on, and binds it to the layout. It then wires the listeners and registers a
 * "REGISTER" callback in FunctionManager's map, which RegisterActivity calls after a successful
 * sign-up. Until the "POLICY" preference holds true, a PolicyDialog is shown on every create.
 * showUserData handles the login reply. When a userId is present, it closes all screens, routes to
 * the main activity and starts DeviceService; otherwise it shows the server message. onDestroy
 * nulls the map entries again.
 */
package com.welrino.user.ui.entrance;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.common.pd.UserData;
import com.welrino.device.service.DeviceService;
import com.ralvalix.clez.R;

import com.welrino.base.MvvmActivity;
import app.popup.ImmersiveDialog;
import app.global.BitmapUtils;
import d.f.g.k.presenter.UserDataPresenter;
import app.ui.dialog.PolicyDialog;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import app.ui.binding2.RegisterBaseBinding;
import app.user.entrance.LoginForgetPasswordListener;
import app.user.entrance.LoginPhoneTextWatcher;
import app.user.entrance.LoginPolicyDialogListener;
import app.user.entrance.LoginPrivacyPolicyListener;
import app.user.entrance.LoginRegisterListener;
import app.user.entrance.LoginSubmitListener;
import app.user.entrance.LoginUserDataCallback;
import app.user.entrance.LoginUserPolicyListener;
import app.util2.CommonUtils;

/**
 * @Describe 登录Activity
 */
@Route(path = "/app/LoginActivity")
public class LoginActivity extends MvvmActivity<RegisterBaseBinding, UserDataPresenter> implements
        UserDataPresenter.UserDataView {

    public UserData userData;

    public ImmersiveDialog loadingDialog;

    /**
     * This field is static, yet it is assigned in each onCreate, so savePolicy and
     * savePolicyFromDialog need an onCreate to have run first.
     */
    public static SharedPreferences policyPreferences;

    public PolicyDialog policyDialog;

    @Override
    public int getBindingVariable() {
        return 39;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_user;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        policyPreferences = getSharedPreferences("POLICY", Context.MODE_PRIVATE);
        CommonUtils.cacheInstall(true);
        userData = BitmapUtils.a();
        // Only a null result is replaced. A stored user with a blank name or password is kept as
        // it is and bound unchanged.
        if (userData == null || CommonUtils.isBlankString(userData.userName) || CommonUtils.isBlankString(userData.password)) {
            if (userData == null) {
                userData = new UserData();
                userData.setRememberPassword(true);
            }

        }
        viewDataBinding.setUser(userData);

        viewDataBinding.privacyPolicy.setOnClickListener(new LoginPrivacyPolicyListener(this));
        viewDataBinding.userPolicy.setOnClickListener(new LoginUserPolicyListener(this));

        viewDataBinding.passwordEdit.addTextChangedListener(new LoginPhoneTextWatcher(this));
        loadingDialog = new ImmersiveDialog(this);
        //登录
        viewDataBinding.login.setOnClickListener(new LoginSubmitListener(this));
        //忘记密码
        viewDataBinding.forgetPassword.setOnClickListener(new LoginForgetPasswordListener(this));
        //立即注册
        viewDataBinding.register.setOnClickListener(new LoginRegisterListener(this));
        //注册成功回调
        FunctionManager functionManager = FunctionManager.getInstance();
        BaseFunction registerCallback = new LoginUserDataCallback(this, "REGISTER");
        // The map key comes from getFunctionName(), while onDestroy clears the literal "REGISTER".
        functionManager.functionMap.put(registerCallback.getFunctionName(), registerCallback);
        // getBoolean defaults to false, so the dialog appears on first launch and whenever false
        // was last saved. Its listener is set after show().
        if (!policyPreferences.getBoolean("POLICY", false)) {
            policyDialog = new PolicyDialog(this);
            policyDialog.show();
            policyDialog.listener = new LoginPolicyDialogListener(this);
        }
    }

    /**
     * 保存是否同意隐私协议和规则
     *
     * @param isAgree 是否同意
     */
    public final void savePolicy(boolean isAgree) {
        SharedPreferences.Editor edit = policyPreferences.edit();
        edit.putBoolean("POLICY", isAgree);
        // commit writes synchronously; its boolean result is not checked.
        edit.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Entries are overwritten with null, not removed, so the keys stay in the shared map after
        // this screen is gone.
        FunctionManager.getInstance().functionMap.put("LOAD_MANAGER_INFO", null);
        FunctionManager.getInstance().functionMap.put("REGISTER", null);
        loadingDialog = null;
    }

    @Override
    public void showUserData(PublicResponse<UserData> response) {
        // Closes the dialog opened in showLoading before the result is handled.
        loadingDialog.cancel();
        response.getCode();
        UserData userData = response.getDataInfo();
        // Login counts as successful only when both the data and its userId are non-null. Data
        // with a null userId falls through to the message branch.
        if (userData != null && userData.userId != null) {
            BitmapUtils.a(userData);
            // finishAll runs before turnIn, so the main activity opens with no earlier screens
            // behind it.
            finishAll();
            //进入软件首页
            turnIn("/app/MainActivity");

            //启动服务,自动查询系统绑定的手环角色
            Intent intent = new Intent(this, DeviceService.class);
            intent.setAction("com.welrino.device.DEFAULT_BIND_AND_LOAD_ROLE_INFO");
            startService(intent);
        } else {
            viewDataBinding.registerTips.setText(response.getMessage());
        }
    }

    @Override
    public UserDataPresenter getViewModel() {
        return new UserDataPresenter();
    }

    @Override
    public void showLoading() {
        loadingDialog.setMessage("正在登录...");
        loadingDialog.show();
    }

    @Override
    public void showContent() {

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called. Leaving happens only through the dialog listener,
        // which calls finishAll.
        CommonUtils.showConfirmDialog(this, "未登录应用，是否退出？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finishAll();
            }
        });
    }

    /**
     * Static forwarders to savePolicy and turnIn; navigateTo and navigateToPath behave the same.
     */
    public static void savePolicyFromDialog(LoginActivity activity, boolean isAgree) {
        activity.savePolicy(isAgree);
    }

    public static void navigateTo(LoginActivity activity, String url) {
        activity.turnIn(url);
    }

    public static void navigateToPath(LoginActivity activity, String url) {
        activity.turnIn(url);
    }

    /**
     * Both accessors return the same binding object.
     */
    public static RegisterBaseBinding getBinding(LoginActivity activity) {
        return activity.viewDataBinding;
    }

    public static RegisterBaseBinding getBindingView(LoginActivity activity) {
        return activity.viewDataBinding;
    }
}
