/*
 * Opens the addressPicker window anchored under addressEditBottomLine on every click, with no
 * precondition on what has been chosen.
 */
package personal.listener;

import android.view.View;

import com.welrino.personal.ui.activity.UserAddressActivity;

public class ShowAddressWindowListener implements View.OnClickListener {
    public final UserAddressActivity activity;

    public ShowAddressWindowListener(UserAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addressPicker.showWindow(activity.viewDataBinding.addressEditBottomLine);
    }
}
