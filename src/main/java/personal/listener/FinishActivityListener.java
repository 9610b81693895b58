/*
 * Finishes the account list screen when its close control is clicked.
 */
package personal.listener;

import android.view.View;

import com.welrino.personal.ui.activity.AccountListActivity;

public class FinishActivityListener implements View.OnClickListener {
    public final AccountListActivity activity;

    public FinishActivityListener(AccountListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
