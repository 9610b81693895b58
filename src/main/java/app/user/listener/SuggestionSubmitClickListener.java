/*
 * On click, reads the text typed into the suggestion screen's reason field and hands it to the
 * screen's view model for submission; empty text is passed on unchanged.
 */
package app.user.listener;

import android.view.View;

import com.welrino.user.ui.SuggestionActivity;

import app.ui.binding2.SuggestionBinding;

/**
 * 提交意见
 */
public class SuggestionSubmitClickListener implements View.OnClickListener {
    public final SuggestionActivity activity;

    public SuggestionSubmitClickListener(SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SuggestionActivity activity = this.activity;
        String text = SuggestionActivity.bindingSuggestion(activity).reasonEdit.getText().toString();
        activity.viewModel.submitSuggestion(text);
    }
}
