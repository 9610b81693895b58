/*
 * Keeps the counter under the suggestion input in step with what is typed: after every edit, the
 * current length is written to the activity's textCount view.
 */
package app.module.user.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.welrino.user.ui.SuggestionActivity;

/**
 * Shows under the suggestion box how many characters are typed.
 */
public class SuggestionTextWatcher implements TextWatcher {
    public final SuggestionActivity activity;

    public SuggestionTextWatcher(SuggestionActivity activity) {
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
        // This uses the length of the whole text, not the size of the change, so pasting or
        // deleting a block also updates the count.
        activity.viewDataBinding.textCount.setText(String.valueOf(s.length()));
    }
}
