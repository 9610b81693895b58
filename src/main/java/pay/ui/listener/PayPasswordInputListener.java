/*
 * Steps a pay password change through three entries as the code field fills. Each complete input
 * of at least six characters is stored, the title and step counter advance, and the field is
 * cleared. The third entry submits all three values through the presenter.
 */
package pay.ui.listener;

import com.welrino.base.widget.PwdEditText;
import com.welrino.pay.ui.PayPasswordActivity;
import pay.R;
import app.util2.CommonUtils;

public class PayPasswordInputListener implements PwdEditText.InputListener {
    public final PayPasswordActivity activity;

    public PayPasswordInputListener(PayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputComplete(String password) {
        if (CommonUtils.isBlankString(password)) {
            return;
        }
        if (password.length() < 6) {
            return;
        }
        // Input is ignored until the activity marks the password state as loaded.
        if (!activity.pwdLoaded) {
            return;
        }
        // For example, step 1 stores the current password and moves to step 2; step 2 stores the
        // new one and moves to step 3.
        if (activity.integralParams.getChangePwdType() == 1) {
            activity.viewDataBinding.payPasswordTitle.setText(R.string.ls_new_pay_password);
            activity.integralParams.setPwd(password);
            activity.integralParams.setChangePwdType(2);
            activity.viewDataBinding.payEditText.clear();
        } else if (activity.integralParams.getChangePwdType() == 2) {
            activity.viewDataBinding.payPasswordTitle.setText(R.string.ls_sure_new_pay_password);
            activity.integralParams.setNewPwd(password);
            activity.integralParams.setChangePwdType(3);
            activity.viewDataBinding.payEditText.clear();
        } else if (activity.integralParams.getChangePwdType() == 3) {
            activity.viewDataBinding.payPasswordTitle.setText(R.string.ls_sure_new_pay_password);
            activity.integralParams.setSurePwd(password);
            activity.presenter.submitPassword(activity.integralParams);
        }
    }
}
