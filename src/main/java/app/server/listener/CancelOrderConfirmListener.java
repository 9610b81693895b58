/*
 * Submits an order cancellation on click, using the shared click throttle to filter taps.
 */
package app.server.listener;

import android.view.View;

import app.common.utils.ClickThrottle;
import com.welrino.server.ui.CancelOrderActivity;

public class CancelOrderConfirmListener implements View.OnClickListener {
    public final CancelOrderActivity activity;

    public CancelOrderConfirmListener(CancelOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When the throttle reports a fast repeat tap, the method returns here and submitCancel is
        // not reached.
        if (!ClickThrottle.isNotFastClick())
            return;
        CancelOrderActivity.submitCancel(activity);
    }
}
