/*
 * Replaces the text of the activity's tvBillPayList view with each string it observes; setText
 * clears the old text first, so successive values never pile up.
 */
package nursing.bill.ui;

import androidx.lifecycle.Observer;

import com.welrino.nursing.ui.NursingBillActivity;

public class ClearAndSetObserver implements Observer<String> {
    public final NursingBillActivity activity;

    public ClearAndSetObserver(NursingBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String dischargeCertificate) {
        activity.binding.tvBillPayList.setText("");
        activity.binding.tvBillPayList.append(dischargeCertificate);
        activity.binding.tvBillPayList.append("");
    }
}
