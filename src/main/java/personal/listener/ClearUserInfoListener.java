/*
 * Empties the name input on the user-info edit screen when clicked; nothing is saved or sent.
 */
package personal.listener;

import android.view.View;

import com.welrino.personal.ui.activity.UserInfoEditActivity;

public class ClearUserInfoListener implements View.OnClickListener {
    public final UserInfoEditActivity activity;

    public ClearUserInfoListener(UserInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserInfoEditActivity.getDataBinding(activity).nameEdit.setText("");
    }
}
