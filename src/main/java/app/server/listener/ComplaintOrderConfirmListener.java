/*
 * Submits a complaint on click, using the shared click throttle to filter taps.
 */
package app.server.listener;

import android.view.View;

import app.common.utils.ClickThrottle;
import com.welrino.server.ui.ComplaintOrderActivity;

public class ComplaintOrderConfirmListener implements View.OnClickListener {
    public final ComplaintOrderActivity activity;

    public ComplaintOrderConfirmListener(ComplaintOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When the throttle reports a fast repeat tap, the method returns here and submitComplaint
        // is not reached.
        if (!ClickThrottle.isNotFastClick())
            return;
        ComplaintOrderActivity.submitComplaint(activity);
    }
}
