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
    PolygonAddressActivity.buildPolygonOf(activity, country, province, city)
        .setAdcode(area);
  }
}
