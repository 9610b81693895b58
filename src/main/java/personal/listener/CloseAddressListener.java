/*
 * Finishes the address edit screen on click without storing anything; saving goes through
 * SaveUserAddressListener.
 */
package personal.listener;

import android.view.View;

import com.welrino.personal.ui.activity.UserAddressActivity;

public class CloseAddressListener implements View.OnClickListener {
    public final UserAddressActivity activity;

    public CloseAddressListener(UserAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
