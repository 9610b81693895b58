/*
 * Receives the province, city, district and adcode chosen in the address picker dialog and stores
 * them on the edit activity. It shows the combined region in addressContent, then restarts street
 * selection for the new district.
 */
package app.server.listener;

import android.widget.TextView;

import com.welrino.server.ui.AddressEditActivity;

import app.address.picker.AddressSelectDialog;
import app.text.UrlBuilder;
import app.databinding10.EditAddressBaseBinding;
import app.util2.CommonUtils;

public class AddressPickedListener implements AddressSelectDialog.OnAddressSelectedListener {
    public final AddressEditActivity activity;

    public AddressPickedListener(AddressEditActivity addressEditActivity) {
        this.activity = addressEditActivity;
    }

    @Override
    public void onAddressSelected(String str, String str2, String str3, String str4) {
        // A selection without both a province and a city is ignored entirely; district and adcode
        // may be null and are stored as given.
        if (!CommonUtils.isBlankString(str) && !CommonUtils.isBlankString(str2)) {
            activity.province = str;
            activity.city = str2;
            activity.district = str3;
            activity.adcode = str4;
            TextView addressContent = activity.viewDataBinding.addressContent;
            UrlBuilder.appendTo(UrlBuilder.concat(str, str2), str3 == null ? "" : str3, addressContent);
            // A new district invalidates the chosen street
            activity.street = null;
            // The street label goes back to its prompt text, and the street dialog reloads its
            // list from the new district name and adcode.
            activity.viewDataBinding.streetContent.setText("点击选择街道");
            activity.streetDialog.loadStreets(str3, str4);
        }
    }
}
