/*
 * Closes the bracelet call screen: a click on the view this listener is set on finishes the
 * activity given at construction.
 */
package app.main.device.ui.activity;

import android.view.View;

import com.welrino.device.ui.activity.BraceletCallActivity;

public class BraceletCallBackListener implements View.OnClickListener {

    public final BraceletCallActivity activity;

    public BraceletCallBackListener(BraceletCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
