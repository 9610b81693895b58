/*
 * Closes the policy screen on click by finishing the activity given at construction, acting as
 * that screen's back action.
 */
package app.user.listener;

import android.view.View;

import com.welrino.user.ui.PolicyActivity;

/**
 * 返回
 */

public class PolicyBackClickListener implements View.OnClickListener {
    public final PolicyActivity activity;

    public PolicyBackClickListener(PolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
