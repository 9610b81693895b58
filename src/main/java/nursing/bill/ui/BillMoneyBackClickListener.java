/*
 * Closes the money-detail activity when its back control is clicked, by calling finish on the
 * activity held since construction.
 */
package nursing.bill.ui;

import android.view.View;

import com.welrino.nursing.ui.BillMoneyDetailActivity;

public class BillMoneyBackClickListener implements View.OnClickListener {

    public final BillMoneyDetailActivity activity;

    public BillMoneyBackClickListener(BillMoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
