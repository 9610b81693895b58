/*
 * Handles the payment password dialog's close button: dismisses it, then calls onClose if a
 * listener is set.
 */
package app.ui.dialog;

import android.view.View;

public class PayPasswordCloseListener implements View.OnClickListener {

    public final PayPasswordDialog dialog;

    public PayPasswordCloseListener(PayPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (null != dialog.listener) {
            dialog.listener.onClose();
        }
    }
}
