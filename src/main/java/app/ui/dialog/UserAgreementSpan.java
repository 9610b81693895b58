/*
 * Clickable span over the agreement text matches; a tap reports policy 1 to the dialog's listener,
 * which must be a LoginPolicyDialogListener.
 */
package app.ui.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

import app.user.entrance.LoginPolicyDialogListener;

public class UserAgreementSpan extends ClickableSpan {

    public final PolicyDialog dialog;

    public UserAgreementSpan(PolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        if (dialog.listener != null) {
            ((LoginPolicyDialogListener) dialog.listener).onPolicySelected(1);
        }
    }
}
