/*
 * Handles a tap in the district column: marks the row and sets level 4, so the presenter records
 * the district name and adcode without loading anything further.
 */
package app.address.picker;

import android.view.View;

import com.welrino.common.net.bean.Districts;

import app.adapter.BaseBindingAdapter;

public class DistrictItemClickListener implements BaseBindingAdapter.OnItemClickListener {

    public final AddressSelectDialog dialog;

    public DistrictItemClickListener(AddressSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        Districts d = (Districts) item;
        dialog.districtAdapter.setSelectedPosition(position);
        dialog.presenter.level = 4;
        dialog.presenter.onDistrictSelected(d);
    }
}
