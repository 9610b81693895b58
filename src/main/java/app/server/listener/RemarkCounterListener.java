/*
 * Updates the remark length counter on the place-order screen as the text changes, against an
 * 80-character limit.
 */
package app.server.listener;

import app.server.adapter.PlaceOrderAdapter;
import app.util2.CommonUtils;
import com.welrino.server.ui.PlaceOrderActivity;

public class RemarkCounterListener implements PlaceOrderAdapter.PlaceOrderListener {
    public final PlaceOrderActivity activity;

    public RemarkCounterListener(PlaceOrderActivity activity) {
        this.activity = activity;
    }

    public void onInputChanged(String text) {
        // Null or blank text shows 0/80. Otherwise the raw length shows, e.g. "hi " gives 3/80,
        // because spaces and UTF-16 units all count.
        if (text != null && !CommonUtils.isBlankString(text)) {
            activity.viewDataBinding.demandSize.setText(text.length() + "/80");
            return;
        }
        activity.viewDataBinding.demandSize.setText("0/80");
    }
}
