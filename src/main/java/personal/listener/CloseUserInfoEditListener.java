/*
 * Finishes the user-info edit screen on click without passing on the entered text.
 */
package personal.listener;

import android.view.View;

import com.welrino.personal.ui.activity.UserInfoEditActivity;

public class CloseUserInfoEditListener implements View.OnClickListener {
    public final UserInfoEditActivity activity;

    public CloseUserInfoEditListener(UserInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
