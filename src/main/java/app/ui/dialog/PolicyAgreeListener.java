/*
 * Handles the policy dialog's agree button by dismissing it and saving acceptance through
 * LoginActivity.
 */
package app.ui.dialog;

import android.view.View;

import app.user.entrance.LoginPolicyDialogListener;
import com.welrino.user.ui.entrance.LoginActivity;

public class PolicyAgreeListener implements View.OnClickListener {

    public final PolicyDialog dialog;

    public PolicyAgreeListener(PolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null) {
            // Requires listener to be a LoginPolicyDialogListener, since the cast throws
            // otherwise; its activity is where the choice is saved.
            LoginActivity.savePolicyFromDialog(((LoginPolicyDialogListener) dialog.listener).activity, true);
        }
    }
}
