/*
 * Shows a prompt message with cancel and confirm buttons, which report to listener after
 * dismissing.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import app.databinding4.LayoutRes2;
import app.modules.common.StyleRes2;
import app.databinding4.ViewIds;

/**
 * 封装一个提示弹窗，传如字符和文本，可以自定义底部两个按钮事件
 *
 **/

public class WarnDialog extends Dialog {

    public WarnDialog(Context context) {
        super(context, StyleRes2.LsMyDialogStyle);
    }

    public String message = "";
    /**
     * -1 means no resource. Any other value replaces message in onCreate, so message is shown only
     * while this stays -1.
     */
    public int messageRes = -1;
    public TextView promptView;
    /**
     * Optional; both button listeners check it for null.
     */
    public WarnDialogListener listener;
    public Object extra;       // 额外数据传递

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.warn_dialog);
        promptView = findViewById(ViewIds.tv_prompt);

        promptView.setText(message);

        if (messageRes != -1) {
            promptView.setText(messageRes);
        }

        findViewById(ViewIds.tv_cancel).setOnClickListener(new WarnCancelListener(this));
        findViewById(ViewIds.tv_sure).setOnClickListener(new WarnConfirmListener(this));
    }

    public interface WarnDialogListener {

        void onConfirm();

        void onCancel();
    }

}
