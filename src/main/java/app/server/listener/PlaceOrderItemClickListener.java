/*
 * Opens the matching input for a tapped row on the place-order screen: a count dialog, a date
 * picker or a time picker.
 */
package app.server.listener;

import android.view.View;

import app.adapter.BaseBindingAdapter;
import com.welrino.server.ui.PlaceOrderActivity;
import com.welrino.server.ui.adapter.bean.PlaceOrderItem;

public class PlaceOrderItemClickListener implements BaseBindingAdapter.OnItemClickListener {
    public final PlaceOrderActivity activity;

    public PlaceOrderItemClickListener(PlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        PlaceOrderItem placeOrderItem = (PlaceOrderItem) item;
        // Row 1 opens the date picker and row 2 the time picker, both anchored to the bottom line
        // view. Row 0 opens the count dialog, and any other position does nothing.
        if (position == 1) {
            activity.datePicker.showWindow(
                    activity.viewDataBinding.placeOrderBottomLine);
        } else if (position == 2) {
            activity.timePicker.showWindow(
                    activity.viewDataBinding.placeOrderBottomLine);
        } else if (position == 0) {
            activity.countInputDialog.show();
        }
    }
}
