/*
 * Closes the pay bill activity when its back control is clicked, by calling finish on the activity
 * held since construction.
 */
package nursing.bill.ui;

import android.view.View;

import com.welrino.nursing.ui.PayBillActivity;

public class PayBillBackClickListener implements View.OnClickListener {

    public final PayBillActivity activity;

    public PayBillBackClickListener(PayBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
