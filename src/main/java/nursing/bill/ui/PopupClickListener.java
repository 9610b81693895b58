/*
 * Click handler that opens the activity's list adapter popup window, anchored to the bottom bar
 * view.
 */
package nursing.bill.ui;

import android.view.View;

import com.welrino.nursing.ui.PayBillActivity;

public class PopupClickListener implements View.OnClickListener {
    public final PayBillActivity activity;

    public PopupClickListener(PayBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.listAdapter.showWindow(activity.binding.bottomBar);
    }
}
