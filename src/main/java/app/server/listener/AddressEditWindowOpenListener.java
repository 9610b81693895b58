/*
 * Click handler for the address edit screen. Each click asks the activity's addressDialog to show
 * its window, positioned against the bottomLine view of the form binding. Apart from the activity
 * reference it keeps no state, so one instance can serve repeated clicks.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.AddressEditActivity;

import app.databinding10.EditAddressBaseBinding;

public class AddressEditWindowOpenListener implements View.OnClickListener {
    public final AddressEditActivity activity;

    public AddressEditWindowOpenListener(AddressEditActivity addressEditActivity) {
        this.activity = addressEditActivity;
    }

    /**
     * Shows the province/city/district window anchored at bottomLine, the same action as
     * AddressSelectWindowClickListener.
     */
    @Override
    public void onClick(View view) {
        activity.addressDialog.showWindow(activity.viewDataBinding.bottomLine);
    }
}
