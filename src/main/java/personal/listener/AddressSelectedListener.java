/*
 * Receives the province, city and county chosen in the address dialog and stores them on
 * activity.self. It resets the street and detail fields that depended on the earlier choice and
 * shows the joined region text. It then asks cityPicker to load the streets for the county.
 */
package personal.listener;

import android.widget.TextView;

import com.welrino.personal.ui.activity.UserAddressActivity;

import app.address.picker.AddressSelectDialog;
import app.text.UrlBuilder;

public class AddressSelectedListener implements AddressSelectDialog.OnAddressSelectedListener {
    public final UserAddressActivity activity;

    public AddressSelectedListener(UserAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressSelected(String province, String city, String county, String street) {
        activity.self.province = province;
        activity.self.city = city;
        activity.self.district = county;

        activity.viewDataBinding.streetContent.setText("请选择街道");
        activity.viewDataBinding.detailAddressInput.setText("");

        TextView addressContent = activity.viewDataBinding.addressContent;
        // A null county is shown as an empty string after the joined province and city.
        UrlBuilder.applyText(UrlBuilder.joinToBuilder(province, city), county != null ? county : "", addressContent);

        activity.cityPicker.loadStreets(county, street);
    }
}
