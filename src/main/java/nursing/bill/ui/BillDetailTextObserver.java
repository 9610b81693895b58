/*
 * Shows each observed string in the bill-cycle text view, replacing the previous value.
 */
package nursing.bill.ui;

import androidx.lifecycle.Observer;

import com.welrino.nursing.ui.BillDetailActivity;

import app.nursing.databinding.BillDetailBaseBinding;

public class BillDetailTextObserver implements Observer<String> {

    public final BillDetailActivity activity;

    public BillDetailTextObserver(BillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String s) {
        // Without this reset to empty text, each append would add the new string after the old
        // one.
        activity.binding.tvBillCycle.setText("");
        activity.binding.tvBillCycle.append(s);
        activity.binding.tvBillCycle.append("");
    }
}
