/*
 * Handles a tap in the city column: marks the row, sets level 3 so the presenter stores the city
 * name and adcode, then loads that city's districts.
 */
package app.address.picker;

import android.view.View;

import com.welrino.common.net.bean.Districts;

import app.adapter.BaseBindingAdapter;

public class CityItemClickListener implements BaseBindingAdapter.OnItemClickListener {

    public final AddressSelectDialog dialog;

    public CityItemClickListener(AddressSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        Districts d = (Districts) item;
        dialog.cityAdapter.setSelectedPosition(position);
        dialog.presenter.level = 3;
        dialog.presenter.onDistrictSelected(d);
    }
}
