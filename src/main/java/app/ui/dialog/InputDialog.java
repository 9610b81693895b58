/*
 * Shows a modal text prompt with a title, a tip, an input box, and cancel and confirm buttons.
 * Values set through the fields or the chaining setters are stored and applied to the views in
 * onCreate. Setters called after the views exist also update the views directly. The two button
 * listeners reach inputView and listener through this dialog, clear the input, dismiss, then
 * report the result.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.databinding4.LayoutRes2;
import app.modules.common.StyleRes2;
import app.databinding4.ViewIds;

public class InputDialog extends Dialog {

    public InputDialog(Context context) {
        super(context, StyleRes2.LsMyDialogStyle);
    }

    public String title;
    public String tip;
    public String content = "";
    public String hint;
    public InputFilter[] filters;
    /**
     * Applied in onCreate and by setInputType; defaults to plain text input.
     */
    public int inputType = InputType.TYPE_CLASS_TEXT;

    public TextView titleView;
    public TextView tipView;
    public EditText inputView;

    public Object data = null;

    /**
     * Optional; both button listeners check it for null before calling it.
     */
    public InputDialogListener listener;

    /**
     * 隐藏软键盘。
     */
    public static void hideKeyboard(InputDialog dialog) {
        // Uses inputView's window token, so it only works after onCreate has assigned inputView.
        InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(dialog.inputView.getWindowToken(), 0);
        }
    }

    /**
     * 设置提示语
     */
    public InputDialog setTip(String tip) {
        this.tip = tip;
        if (tipView != null) {
            tipView.setText(tip);
        }
        return this;
    }

    /**
     * 设置标题
     */
    public InputDialog setTitle(String title) {
        // Overloads Dialog.setTitle for String arguments. The text is kept so that onCreate can
        // apply it if the view does not exist yet.
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.ls_input_dialog);
        titleView = findViewById(ViewIds.tv_title);
        // The tip goes into the view with id tv_hint, while the input box's own hint comes from
        // the hint field.
        tipView = findViewById(ViewIds.tv_hint);

        titleView.setText(title);

        // 调整 EditText
        inputView = findViewById(ViewIds.et_content);

        tipView.setText(tip);

        inputView.setText(content);
        inputView.setInputType(inputType);
        // A null hint leaves the layout's hint unchanged.
        if (null != hint) {
            inputView.setHint(hint);
        }

        // An empty filter array is skipped, so it cannot clear filters already on the view;
        // setFilters follows the same rule.
        if (null != filters && filters.length != 0) {
            inputView.setFilters(filters);
        }

        findViewById(ViewIds.tv_cancel).setOnClickListener(new InputDialogCancelListener(this));
        findViewById(ViewIds.tv_sure).setOnClickListener(new InputDialogConfirmListener(this));
    }

    public InputDialog setHint(String hint) {
        this.hint = hint;
        if (null != inputView)
            inputView.setHint(hint);
        return this;
    }

    public InputDialog setFilters(InputFilter[] filters) {
        this.filters = filters;
        if (null != inputView && null != filters && filters.length != 0) {
            inputView.setFilters(filters);
        }
        return this;
    }

    public InputDialog setInputType(int inputType) {
        this.inputType = inputType;
        if (null != inputView)
            inputView.setInputType(inputType);
        return this;
    }

    public interface InputDialogListener {
        void onConfirm(String input);

        void onCancel();
    }
}
