/*
 * Passes an address chosen in the picker dialog to the polygon screen. Country, province and city
 * build the polygon through the activity, and the area value is then set as its adcode.
 */
package location.fence;

import app.address.picker.AddressSelectDialog;
import com.welrino.location.ui.PolygonAddressActivity;

public class AddressSelectCallback implements AddressSelectDialog.OnAddressSelectedListener {

  public final PolygonAddressActivity activity;

  public AddressSelectCallback(PolygonAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAddressSelected(String country, String province, String city, String area) {
    activity.buildPolygon(country, province, city)
        .setAdcode(area);
  }
}
