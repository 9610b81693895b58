/*
 * Handles taps in the district list of the address picker. Row 0 stands for the district being
 * browsed and ends the choice at that level. Any other row either loads the next level for its
 * name or, once a city is chosen, ends the choice with that row as the district. adcodeLevel
 * records how deep the saved address goes: 1 for province, 2 for city, 3 for district.
 */
package app.server.listener;

import android.view.View;

import app.adapter.BaseBindingAdapter;

import com.welrino.common.net.bean.Districts;
import com.welrino.server.ui.SelectAddressActivity;

public class DistrictItemClickListener implements BaseBindingAdapter.OnItemClickListener {

    public final SelectAddressActivity activity;

    @Override
    public void onItemClick(View view, int position, Object data) {
        Districts district = (Districts) data;
        if(position == 0){
            // With no current district, a tap on row 0 is ignored.
            if(activity.currentDistrict != null){
                SelectAddressActivity.setInputError(activity, false);
                // A province clears city, district and street. A city clears district and street
                // and keeps the province chosen earlier. Any other level skips both branches and
                // saves with only the location updated.
                if ("province".equals(activity.currentDistrict.getLevel())) {
                    activity.adcodeLevel = 1;
                    activity.selectedAddress.setProvince(activity.currentDistrict.getName());
                    activity.selectedAddress.setAdcode(activity.currentDistrict.getAdcode());
                    activity.selectedAddress.setStreet(null);
                    activity.selectedAddress.setDistrict(null);
                    activity.selectedAddress.setCity(null);
                } else if("city".equals(activity.currentDistrict.getLevel())){
                    activity.adcodeLevel = 2;
                    activity.selectedAddress.setCity(activity.currentDistrict.getName());
                    activity.selectedAddress.setAdcode(activity.currentDistrict.getAdcode());
                    activity.selectedAddress.setStreet(null);
                    activity.selectedAddress.setDistrict(null);
                }
                activity.selectedAddress.setLocation(activity.currentDistrict.getCenter());
                SelectAddressActivity.saveAddressAndFinish(activity, activity.selectedAddress);
            }
        } else {
            String name = district.getName();
            activity.cityCode = district.getAdcode();
            // Below city level the tapped name is loaded as the next level to browse, for example
            // a city tapped at level 1. cityCode is updated in both branches.
            if (activity.adcodeLevel != 2) {
                SelectAddressActivity.getPresenter(activity).loadAddress(name);
            } else {
                activity.adcodeLevel = 3;
                activity.selectedAddress.setDistrict(name);
                activity.selectedAddress.setAdcode(district.getAdcode());
                activity.selectedAddress.setLocation(district.getCenter());
                SelectAddressActivity.saveAddressAndFinish(activity, activity.selectedAddress);
            }
        }

    }

    public DistrictItemClickListener(SelectAddressActivity activity) {
        this.activity = activity;
    }
}
