/*
 * Click handler that opens the pay way selection window of the place order screen, positioned
 * against the placeOrderBottomLine view of the form binding.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.PlaceOrderActivity;

import app.databinding10.ServerManageBinding;

public class PlaceOrderWindowClickListener implements View.OnClickListener {
    public final PlaceOrderActivity activity;

    public PlaceOrderWindowClickListener(PlaceOrderActivity placeOrderActivity) {
        this.activity = placeOrderActivity;
    }

    @Override
    public void onClick(View view) {
        activity.payWaySelect.showWindow(activity.viewDataBinding.placeOrderBottomLine);
    }
}
