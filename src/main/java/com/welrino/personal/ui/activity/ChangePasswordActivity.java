/*
 * Lets the signed-in user change their password. submitPasswordChange validates the three input
 * fields against each other and against the stored password. It then sends the MD5 hex of the new
 * password through the presenter. showLoading and showContent open and close the loading dialog.
 * showUserInfo applies a successful change to the in-memory user and persists it.
 */
package com.welrino.personal.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.common.pd.UserData;

import com.welrino.base.MvvmActivity;
import app.popup.ImmersiveDialog;
import app.global.BitmapUtils;
import core.framework.global.config.GlobalConfig;
import app3.LayoutIds;
import app.main.resources.StringIds;
import app.personal.databinding.ChangePasswordBaseBinding;
import user.profile.UserInfoPresenter;
import personal.listener.ChangePasswordCloseListener;
import personal.listener.ChangePasswordSubmitListener;
import app.util2.CommonUtils;

@Route(path = "/personal/ui/activity/ChangePasswordActivity")
public class ChangePasswordActivity extends MvvmActivity<ChangePasswordBaseBinding, UserInfoPresenter> implements UserInfoPresenter.UserInfoView {

    public ImmersiveDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_change_password;
    }

    @Override
    public UserInfoPresenter getViewModel() {
        return new UserInfoPresenter();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding.titleBar.setTitle(StringIds.ls_change_password);
        viewDataBinding.titleBar.setOnClickBackListener(new ChangePasswordCloseListener(this));
        viewDataBinding.saveButton.setOnClickListener(new ChangePasswordSubmitListener(this));
        // showLoading and showContent use this dialog, so it must exist before the presenter can
        // call them.
        loadingDialog = new ImmersiveDialog(this);
    }

    @Override
    public void showContent() {
        loadingDialog.cancel();
    }

    @Override
    public void showLoading() {
        loadingDialog.setMessage("正在修改密码");
        loadingDialog.show();
    }

    @Override
    public void showError(String message) {
        // Every error shows the same fixed failure toast, whatever message is passed in.
        showToast("修改密码失败");
    }

    @Override
    public void showUserInfo(PublicResponse<UserData> response) {
        String code = response.getCode();
        // Only the string code "200" counts as success; any other code shows the server's message
        // and keeps the page open.
        if ("200".equals(code)) {
            showToast("密码修改成功");
            // The new password is read again from the edit field, so the field must still hold the
            // submitted text. Both the plain password and its MD5 hex are updated on the shared
            // user before it is persisted.
            String newPsd = viewDataBinding.newPsdEdit.getText().toString();
            UserData currentUser = GlobalConfig.userData;
            currentUser.password = newPsd;
            currentUser.passwordMd5 = CommonUtils.md5Hex(newPsd);
            BitmapUtils.persist(GlobalConfig.userData);
            finish();
        } else {
            showToast(response.getMessage());
        }
    }

    public static void submitPasswordChange(ChangePasswordActivity activity) {
        String oldPsd = activity.viewDataBinding.oldPsdEdit.getText().toString();
        String newPsd = activity.viewDataBinding.newPsdEdit.getText().toString();
        String surePsd = activity.viewDataBinding.surePsdEdit.getText().toString();
        // Checks run in order and stop at the first failure with a single toast: blank fields
        // first, then the old password against the current login password, then the confirmation
        // match, then new differing from old. For example, with a current password of "a1",
        // entering old "a1", new "b2" and confirm "b3" stops at the confirmation check.
        if (CommonUtils.isBlankString(oldPsd)) {
            activity.showToast("请输入旧密码");
        } else if (CommonUtils.isBlankString(newPsd)) {
            activity.showToast("请输入新密码");
        } else if (CommonUtils.isBlankString(surePsd)) {
            activity.showToast("请输入确认密码");
        } else if (!oldPsd.equals(GlobalConfig.userData.password)) {
            activity.showToast("旧密码与当前登录密码不相同");
        } else if (!newPsd.equals(surePsd)) {
            activity.showToast("确认密码与新密码不匹配");
        } else if (oldPsd.equals(newPsd)) {
            activity.showToast("新密码与旧密码不能相同");
        } else {
            // Only the MD5 hex of the new password is sent, under the field name "psd", for the
            // current user's id.
            activity.viewModel.updateUserInfo(GlobalConfig.userData.userId, "psd", CommonUtils.md5Hex(newPsd));
        }
    }
}
