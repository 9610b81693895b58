/*
 * On click, shows the record screen's picker window anchored to its bottom line view, using the
 * activity's loader.
 */
package pay.ui.listener;

import android.view.View;

import com.welrino.pay.ui.PayRecordActivity;

public class RecordPickerClickListener implements View.OnClickListener {
    public final PayRecordActivity activity;

    public RecordPickerClickListener(PayRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loader.showWindow(activity.viewDataBinding.bottomLine);
    }
}
