/*
 * Opens the addressPicker window anchored under addressEditBottomLine on every click, behaving the
 * same as ShowAddressWindowListener.
 */
package personal.listener;

import android.view.View;

import com.welrino.personal.ui.activity.UserAddressActivity;

public class ShowAddressWindowOnClickListener implements View.OnClickListener {
    public final UserAddressActivity activity;

    public ShowAddressWindowOnClickListener(UserAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addressPicker.showWindow(activity.viewDataBinding.addressEditBottomLine);
    }
}
