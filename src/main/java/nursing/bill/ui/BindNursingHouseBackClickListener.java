/*
 * Closes the bind-nursing-house activity when its back control is clicked, by calling finish on
 * the activity given at construction.
 */
package nursing.bill.ui;

import android.view.View;

import com.welrino.nursing.ui.BindNursingHouseActivity;

public class BindNursingHouseBackClickListener implements View.OnClickListener {

    public final BindNursingHouseActivity activity;

    public BindNursingHouseBackClickListener(BindNursingHouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
