/*
 * Handles the warning dialog's confirm button: dismisses it, then calls onConfirm if a listener is
 * set.
 */
package app.ui.dialog;

import android.view.View;

public class WarnConfirmListener implements View.OnClickListener {

    public final WarnDialog dialog;

    public WarnConfirmListener(WarnDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (null != dialog.listener) {
            dialog.listener.onConfirm();
        }
    }
}
