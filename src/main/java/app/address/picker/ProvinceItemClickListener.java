/*
 * Handles a tap in the province column: marks the row, sets level 2 so the presenter stores the
 * province name and adcode, then loads that province's cities by name.
 */
package app.address.picker;

import android.view.View;

import com.welrino.common.net.bean.Districts;

import app.adapter.BaseBindingAdapter;

public class ProvinceItemClickListener implements BaseBindingAdapter.OnItemClickListener {

    public final AddressSelectDialog dialog;

    public ProvinceItemClickListener(AddressSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        Districts d = (Districts) item;
        dialog.provinceAdapter.setSelectedPosition(position);
        dialog.presenter.level = 2;
        dialog.presenter.onDistrictSelected(d);
    }
}
