/*
 * Handles the confirm button: dismisses the dialog, then passes the entered password text to
 * onConfirm. The text is not read when no listener is set.
 */
package app.ui.dialog;

import android.view.View;

public class PayPasswordSureListener implements View.OnClickListener {

    public final PayPasswordDialog dialog;

    public PayPasswordSureListener(PayPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null) {
            dialog.listener.onConfirm(
                    dialog.pwdInput.getText().toString());
        }
    }
}
