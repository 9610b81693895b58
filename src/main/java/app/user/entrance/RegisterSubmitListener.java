/*
 * Registration submit handler that reads the phone, password and verification-code fields,
 * validates them, and passes the request built by the activity to the view model. The checks run
 * in order (phone blank, phone length, password blank, code blank), and the first failure shows a
 * toast and returns.
 */
package app.user.entrance;

import android.view.View;

import com.welrino.user.ui.entrance.RegisterActivity;

import app.ui.binding2.LoginBinding;
import app.util2.CommonUtils;

public class RegisterSubmitListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public RegisterSubmitListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final LoginBinding binding = RegisterActivity.getDataBinding(this.activity);

        String phone = binding.phoneEdit.getText().toString();
        String password = this.activity.viewDataBinding.passwordEdit.getText().toString();
        String sureCode = this.activity.viewDataBinding.sureCodeEdit.getText().toString();
        if (CommonUtils.isBlankString(phone)) {
            this.activity.showToast("请输入手机号");
            return;
        }
        // Only the length is checked, and it must be exactly 11 characters: a 10-digit number is
        // refused, but 11 letters would pass.
        if (phone.length() != 11) {
            this.activity.showToast("请输入正确的手机号");
            return;
        }
        if (CommonUtils.isBlankString(password)) {
            this.activity.showToast("请输入密码");
            return;
        }
        if (CommonUtils.isBlankString(sureCode)) {
            this.activity.showToast("请输入正确的验证码");
            return;
        }

        // The activity builds the request from the three validated strings, and the view model
        // then performs the registration call.
        this.activity.viewModel.requestRegister(this.activity.buildRegisterRequest(phone, password, sureCode));
    }
}
