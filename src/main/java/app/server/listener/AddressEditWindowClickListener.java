/*
 * Opens the street picker anchored below the bottom line of the address edit screen.
 */
package app.server.listener;

import android.view.View;

import app.databinding10.EditAddressBaseBinding;

import com.welrino.server.ui.AddressEditActivity;

public class AddressEditWindowClickListener implements View.OnClickListener {

    public final AddressEditActivity activity;

    @Override
    public void onClick(View view) {
        // Streets are only offered once a district is known, so without one the click does
        // nothing.
        if(activity.district == null){
            return;
        }
        activity.streetDialog.showWindow(activity.viewDataBinding.bottomLine);
    }

    public AddressEditWindowClickListener(AddressEditActivity activity) {
        this.activity = activity;
    }
}
