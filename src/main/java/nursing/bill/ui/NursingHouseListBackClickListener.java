/*
 * Closes the house list activity when its back control is clicked, by calling finish on the
 * activity held since construction.
 */
package nursing.bill.ui;

import android.view.View;

import com.welrino.nursing.ui.NursingHouseListActivity;

public class NursingHouseListBackClickListener implements View.OnClickListener {

    public final NursingHouseListActivity activity;

    public NursingHouseListBackClickListener(NursingHouseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
