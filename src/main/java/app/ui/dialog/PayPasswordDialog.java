/*
 * Shows a payment password prompt with close and confirm buttons. onCreate keeps pwdInput for the
 * confirm listener to read. Both button listeners dismiss the dialog first, then report through
 * listener.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.welrino.base.widget.PwdEditText;

import app.databinding4.LayoutRes2;
import app.modules.common.StyleRes2;
import app.databinding4.ViewIds;

public class PayPasswordDialog extends Dialog {

    public PwdEditText pwdInput;

    public PayPasswordDialog(Context context) {
        super(context, StyleRes2.LsMyDialogStyle);
    }

    /**
     * Optional; both button listeners check it for null.
     */
    public PayPasswordListener listener;

    public void setListener(PayPasswordListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.dialog_pay_password);
        pwdInput = findViewById(ViewIds.pwd);
        findViewById(ViewIds.close_pwd).setOnClickListener(new PayPasswordCloseListener(this));
        findViewById(ViewIds.sure_pay).setOnClickListener(new PayPasswordSureListener(this));
    }

    public interface PayPasswordListener {

        /**
         * Receives the entered text as typed, without trimming.
         */
        void onConfirm(String pwd);

        void onClose();
    }

}
