/*
 * Handles the input dialog's confirm button and passes the trimmed text to onConfirm.
 */
package app.ui.dialog;

import android.view.View;

public class InputDialogConfirmListener implements View.OnClickListener {

    public final InputDialog dialog;

    public InputDialogConfirmListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The text must be read before inputView is cleared below; for example, "  abc " reaches
        // onConfirm as "abc".
        String content = dialog.inputView.getText().toString();
        content = content.trim();

        InputDialog.hideKeyboard(dialog);
        dialog.dismiss();
        dialog.inputView.setText("");

        if (null != dialog.listener) {
            dialog.listener.onConfirm(content);
        }
    }
}
