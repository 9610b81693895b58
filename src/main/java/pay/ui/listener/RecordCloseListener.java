/*
 * Closes the payment record screen when its close control is clicked, by finishing the activity it
 * was built with.
 */
package pay.ui.listener;

import android.view.View;

import com.welrino.pay.ui.PayRecordActivity;

public class RecordCloseListener implements View.OnClickListener {
    public final PayRecordActivity activity;

    public RecordCloseListener(PayRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
