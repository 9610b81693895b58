/*
 * Handles the update dialog's cancel button: dismisses it, then calls onCancel if a listener is
 * set.
 */
package app.ui.dialog;

import android.view.View;

public class VersionCancelListener implements View.OnClickListener {

    public final VersionDialog dialog;

    public VersionCancelListener(VersionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }
    }
}
