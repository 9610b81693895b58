/*
 * Click handler that reads the phone field from the reset-password binding and asks the activity
 * to send a verification code to that number. A blank field shows a toast instead.
 */
package app.user.entrance;

import android.view.View;

import com.welrino.user.ui.entrance.ForgetPasswordActivity;

import app.ui.binding2.ResetPasswordBaseBinding;
import app.util2.CommonUtils;

public class ForgetPasswordSendCodeListener implements View.OnClickListener {

    public final ForgetPasswordActivity activity;

    public ForgetPasswordSendCodeListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ResetPasswordBaseBinding binding = ForgetPasswordActivity.getBindingView(this.activity);

        String phone = binding.phoneEdit.getText().toString();
        // Only blank input is rejected here, and the length is not checked, so any non-blank text
        // reaches sendVerifyCode.
        if (CommonUtils.isBlankString(phone)) {
            this.activity.showToast("请输入正确的手机号码");
            return;
        }
        this.activity.sendVerifyCode(phone);
    }
}
