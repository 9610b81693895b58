/*
 * Login button handler that copies the phone and password fields into the UserData held by the
 * binding, validates them, and calls the view model's login when every check passes. The first
 * failing check stops the flow: a blank account or password raises a message dialog, and a
 * wrong-length account raises a toast.
 */
package app.user.entrance;

import android.view.View;

import com.welrino.common.pd.UserData;
import com.welrino.user.ui.entrance.LoginActivity;

import app.ui.binding2.RegisterBaseBinding;
import app.util2.CommonUtils;

public class LoginSubmitListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginSubmitListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RegisterBaseBinding binding = LoginActivity.getBindingView(this.activity);
        UserData userData = binding.user;

        // The fields are written into the bound UserData before validation, so they are updated
        // even when a check then fails.
        userData.userName = this.activity.viewDataBinding.phoneEdit.getText().toString();
        userData.password = this.activity.viewDataBinding.passwordEdit.getText().toString();

        if (CommonUtils.isBlankString(userData.userName)) {
            CommonUtils.showMessageDialog(this.activity, "请输入登录账号");
            return;
        }
        if (userData.userName.length() != 11) {
            this.activity.showToast("请输入正确的登录账号");
            return;
        }

        if (CommonUtils.isBlankString(userData.password)) {
            CommonUtils.showMessageDialog(this.activity, "请输入账号密码");
            return;
        }

        this.activity.viewModel.login(userData.userName, userData.password);
    }
}
