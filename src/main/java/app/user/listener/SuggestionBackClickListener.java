/*
 * Finishes the suggestion screen on click, acting as its back button; the activity is fixed at
 * construction.
 */
package app.user.listener;

import android.view.View;

import com.welrino.user.ui.SuggestionActivity;

/**
 * 返回
 */
public class SuggestionBackClickListener implements View.OnClickListener {
    public final SuggestionActivity activity;

    public SuggestionBackClickListener(SuggestionActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
