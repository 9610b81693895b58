/*
 * Click handler that validates the phone and verification-code fields of the reset-password screen
 * and, when both pass, hands a ResetPsdRequest to the activity's view model. The checks run in
 * order (phone blank, phone length, code blank), and the first failure shows a toast and stops.
 */
package app.user.entrance;

import android.view.View;

import com.welrino.user.net.bean.ResetPsdRequest;
import com.welrino.user.ui.entrance.ForgetPasswordActivity;

import app.ui.binding2.ResetPasswordBaseBinding;
import app.util2.CommonUtils;

public class ForgetPasswordSubmitListener implements View.OnClickListener {

    public final ForgetPasswordActivity activity;

    public ForgetPasswordSubmitListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final ResetPasswordBaseBinding binding = ForgetPasswordActivity.getBinding(this.activity);

        String phone = binding.phoneEdit.getText().toString();
        String code = this.activity.viewDataBinding.codeEdit.getText().toString();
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
        if (CommonUtils.isBlankString(code)) {
            this.activity.showToast("请输入正确的验证码");
            return;
        }
        this.activity.viewModel.resetPassword(new ResetPsdRequest(phone, code));
    }
}
