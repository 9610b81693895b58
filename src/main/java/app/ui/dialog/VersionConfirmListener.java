/*
 * Handles the update button: dismisses the dialog, then passes its version field to onUpdate if a
 * listener is set.
 */
package app.ui.dialog;

import android.view.View;

public class VersionConfirmListener implements View.OnClickListener {

    public final VersionDialog dialog;

    public VersionConfirmListener(VersionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onUpdate(dialog.version);
        }
    }
}
