/*
 * Closes the change-password screen when its close control is clicked, with no other work.
 */
package personal.listener;

import android.view.View;

import com.welrino.personal.ui.activity.ChangePasswordActivity;

public class ChangePasswordCloseListener implements View.OnClickListener {
    public final ChangePasswordActivity activity;

    public ChangePasswordCloseListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
