/*
 * Receives the street picked in the street dialog, shows it in the street field and stores it in
 * activity.self.street beside the province, city and district.
 */
package personal.listener;

import com.welrino.personal.ui.activity.UserAddressActivity;

import app.address.picker.StreetSelectDialog;

public class AddressFieldListener implements StreetSelectDialog.OnStreetSelectedListener {
    public final UserAddressActivity activity;

    public AddressFieldListener(UserAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStreetSelected(String street) {
        UserAddressActivity.getDataBinding(activity).streetContent.setText(street);
        activity.self.street = street;
    }
}
