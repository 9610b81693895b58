/*
 * Handles the input dialog's cancel button: hides the keyboard, dismisses, clears the typed text
 * so a re-shown dialog starts empty, then calls onCancel if a listener is set.
 */
package app.ui.dialog;

import android.view.View;

public class InputDialogCancelListener implements View.OnClickListener {

    public final InputDialog dialog;

    public InputDialogCancelListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        InputDialog.hideKeyboard(dialog);
        dialog.dismiss();
        dialog.inputView.setText("");

        if (null != dialog.listener) {
            dialog.listener.onCancel();
        }
    }
}
