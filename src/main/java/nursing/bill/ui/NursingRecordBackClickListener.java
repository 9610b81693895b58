/*
 * Closes the nursing record activity when its back control is clicked, by calling finish on the
 * activity given at construction.
 */
package nursing.bill.ui;

import android.view.View;

import com.welrino.nursing.ui.NursingRecordActivity;

public class NursingRecordBackClickListener implements View.OnClickListener {

    public final NursingRecordActivity activity;

    public NursingRecordBackClickListener(NursingRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
