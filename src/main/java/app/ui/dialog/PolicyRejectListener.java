/*
 * Handles the reject button: dismisses the dialog, saves the refusal through LoginActivity, and
 * finishes through the listener's activity with finishAll.
 */
package app.ui.dialog;

import android.view.View;

import app.user.entrance.LoginPolicyDialogListener;
import com.welrino.user.ui.entrance.LoginActivity;

public class PolicyRejectListener implements View.OnClickListener {

    public final PolicyDialog dialog;

    public PolicyRejectListener(PolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null) {
            // Throws ClassCastException if listener is another type; when listener is null,
            // nothing is saved or finished.
            LoginPolicyDialogListener policyListener = (LoginPolicyDialogListener) dialog.listener;
            LoginActivity.savePolicyFromDialog(policyListener.activity, false);
            policyListener.activity.finishAll();
        }
    }
}
