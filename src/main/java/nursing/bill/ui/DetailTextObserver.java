/*
 * Shows each observed detail string in the activity's tvBillPayList view, clearing the old text
 * before appending so only the latest value remains.
 */
package nursing.bill.ui;

import androidx.lifecycle.Observer;

import com.welrino.nursing.ui.NursingBillActivity;

public class DetailTextObserver implements Observer<String> {
    public final NursingBillActivity activity;

    public DetailTextObserver(NursingBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String detail) {
        activity.binding.tvBillPayList.setText("");
        activity.binding.tvBillPayList.append(detail);
        activity.binding.tvBillPayList.append("");
    }
}
