/*
 * Handles the warning dialog's cancel button: dismisses it, then calls onCancel if a listener is
 * set.
 */
package app.ui.dialog;

import android.view.View;

public class WarnCancelListener implements View.OnClickListener {

    public final WarnDialog dialog;

    public WarnCancelListener(WarnDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (null != dialog.listener) {
            dialog.listener.onCancel();
        }
    }

}
