/*
 * Opens the cityPicker window under the address field's bottom line on click, but only once
 * activity.district is set; before that the click does nothing.
 */
package personal.listener;

import android.view.View;

import com.welrino.personal.ui.activity.UserAddressActivity;

public class ShowAddressWindowIfReadyListener implements View.OnClickListener {
    public final UserAddressActivity activity;

    public ShowAddressWindowIfReadyListener(UserAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.district != null) {
            activity.cityPicker.showWindow(activity.viewDataBinding.addressEditBottomLine);
        }
    }
}
