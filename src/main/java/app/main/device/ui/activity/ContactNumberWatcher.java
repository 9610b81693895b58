/*
 * Applies the same rule as the name watcher to the number field's clear button. Only
 * afterTextChanged acts.
 */
package app.main.device.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welrino.device.ui.activity.ContactInfoActivity;

/**
 * 联系人号码输入有内容时显示清除按钮，为空时隐藏
 */
public class ContactNumberWatcher implements TextWatcher {
    public final ContactInfoActivity activity;

    public ContactNumberWatcher(ContactInfoActivity activity) {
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
        // Any non-empty text, even a single space, shows the button. INVISIBLE keeps the button's
        // layout space while it is hidden.
        activity.numberItem.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
