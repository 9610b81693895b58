/*
 * Forwards a click on the submit control to ChangePasswordActivity.submitPasswordChange, which
 * carries out the password change for the given activity.
 */
package personal.listener;

import android.view.View;

import com.welrino.personal.ui.activity.ChangePasswordActivity;

public class ChangePasswordSubmitListener implements View.OnClickListener {
    public final ChangePasswordActivity activity;

    public ChangePasswordSubmitListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChangePasswordActivity.submitPasswordChange(activity);
    }
}
