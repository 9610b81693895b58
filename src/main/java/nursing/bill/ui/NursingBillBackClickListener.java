/*
 * Closes the nursing bill activity when its back control is clicked, by calling finish on the
 * activity held since construction.
 */
package nursing.bill.ui;

import android.view.View;

import com.welrino.nursing.ui.NursingBillActivity;

public class NursingBillBackClickListener implements View.OnClickListener {

    public final NursingBillActivity activity;

    public NursingBillBackClickListener(NursingBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
