/*
 * Clickable span over the privacy text matches; a tap reports policy 2 to the dialog's listener,
 * which must be a LoginPolicyDialogListener.
 */
package app.ui.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

import app.user.entrance.LoginPolicyDialogListener;

public class PrivacyPolicySpan extends ClickableSpan {

    public final PolicyDialog dialog;

    public PrivacyPolicySpan(PolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        if (dialog.listener != null) {
            ((LoginPolicyDialogListener) dialog.listener).onPolicySelected(2);
        }
    }
}
