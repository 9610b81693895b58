/*
 * Closes the cancel-order screen on click by finishing the activity passed in at construction.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.CancelOrderActivity;

public class CancelOrderBackListener implements View.OnClickListener {
    public final CancelOrderActivity activity;

    public CancelOrderBackListener(CancelOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
