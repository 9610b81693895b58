/*
 * Closes the bill-detail activity when its back control is clicked, by calling finish on the
 * activity passed in at construction.
 */
package nursing.bill.ui;

import android.view.View;

import com.welrino.nursing.ui.BillDetailActivity;

public class BillDetailBackClickListener implements View.OnClickListener {

    public final BillDetailActivity activity;

    public BillDetailBackClickListener(BillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
