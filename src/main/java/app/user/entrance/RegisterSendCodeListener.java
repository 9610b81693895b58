/*
 * Click handler that reads the phone field from the registration binding and asks RegisterActivity
 * to send a verification code to that number. Only a blank number is rejected, with a toast, and
 * the length is not checked here.
 */
package app.user.entrance;

import android.view.View;

import com.welrino.user.ui.entrance.RegisterActivity;

import app.ui.binding2.LoginBinding;
import app.util2.CommonUtils;

public class RegisterSendCodeListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public RegisterSendCodeListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final LoginBinding binding = RegisterActivity.getBindingView(this.activity);

        String phone = binding.phoneEdit.getText().toString();
        if (CommonUtils.isBlankString(phone)) {
            this.activity.showToast("请输入正确的手机号码");
            return;
        }
        this.activity.sendVerifyCode(phone);
    }
}
