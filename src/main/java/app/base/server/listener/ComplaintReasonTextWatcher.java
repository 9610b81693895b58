/*
 * Keeps the complaint screen's character counter matching the reason field after every edit.
 */
package app.base.server.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.welrino.server.ui.ComplaintOrderActivity;

/**
 * Shows under the reason box how many characters of the reason are typed.
 */
public class ComplaintReasonTextWatcher implements TextWatcher {
    public final ComplaintOrderActivity activity;

    public ComplaintReasonTextWatcher(ComplaintOrderActivity activity) {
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
        // Uses the full current length, not the edit's count, so a paste of 5 characters onto 3
        // shows 8. A character outside the Basic Multilingual Plane adds 2.
        activity.viewDataBinding.textCount.setText(String.valueOf(s.length()));
    }
}
