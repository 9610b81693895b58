/*
 * Closes the nursing house activity when its back control is clicked, by calling finish on the
 * activity passed in at construction.
 */
package nursing.bill.ui;

import android.view.View;

import com.welrino.nursing.ui.NursingHouseActivity;

public class NursingHouseBackClickListener implements View.OnClickListener {

    public final NursingHouseActivity activity;

    public NursingHouseBackClickListener(NursingHouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
