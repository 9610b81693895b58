/*
 * Shows the name field's clear button while its text is non-empty. Only afterTextChanged acts; the
 * other two callbacks do nothing.
 */
package app.main.device.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welrino.device.ui.activity.ContactInfoActivity;

/**
 * 联系人名称输入有内容时显示清除按钮，为空时隐藏
 */
public class ContactNameWatcher implements TextWatcher {
    public final ContactInfoActivity activity;

    public ContactNameWatcher(ContactInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE, not GONE, keeps the button's space, so the row layout does not shift when the
        // button hides.
        activity.nameItem.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
