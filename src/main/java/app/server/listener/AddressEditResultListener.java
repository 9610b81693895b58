/*
 * Takes the street picked in the street dialog and writes it to the street text on the address
 * edit screen and to the activity's street field, so display and stored value match.
 */
package app.server.listener;

import app.address.picker.StreetSelectDialog;
import app.databinding10.EditAddressBaseBinding;

import com.welrino.server.ui.AddressEditActivity;

public class AddressEditResultListener implements StreetSelectDialog.OnStreetSelectedListener {

    public final AddressEditActivity activity;

    @Override
    public void onStreetSelected(String street) {
        EditAddressBaseBinding binding = activity.viewDataBinding;
        binding.streetContent.setText(street);
        activity.street = street;
    }

    public AddressEditResultListener(AddressEditActivity addressEditActivity) {
        this.activity = addressEditActivity;
    }
}
