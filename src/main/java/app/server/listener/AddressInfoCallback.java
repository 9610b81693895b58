/*
 * Loads an existing address into the edit screen. It stores the object, splits its address text
 * into province, city, district, street and detail, copies the code and refreshes the view.
 */
package app.server.listener;

import com.welrino.server.net.bean.AddressInfoData;
import com.welrino.server.ui.AddressEditActivity;

import app.common.utils.function.ParamFunction;

public class AddressInfoCallback extends ParamFunction {
    public final AddressEditActivity activity;

    @Override
    public void invokeFunction(Object o) {
        {
            activity.addressInfo = (AddressInfoData) o;
            if (activity.addressInfo != null) {
                String address = activity.addressInfo.getAddress();
                // address parts are stored joined by '#'
                String[] parts = address.split("#");
                // Missing trailing parts become null. For example "A#B#C" gives province A, city
                // B, district C, and a null street and detail.
                activity.province = parts.length > 0 ? parts[0] : null;
                activity.city = parts.length > 1 ? parts[1] : null;
                activity.district = parts.length > 2 ? parts[2] : null;
                activity.street = parts.length > 3 ? parts[3] : null;
                activity.detailAddress = parts.length > 4 ? parts[4] : null;
                activity.adcode = activity.addressInfo.getAbcode();
                activity.refreshAddressView();

            }
            // The screen is marked as editing even when a null object arrives, in which case no
            // field changes.
            activity.isEdit = true;
        }
    }

    public AddressInfoCallback(AddressEditActivity addressEditActivity, String param) {
        super( param);
        this.activity = addressEditActivity;
    }
}
