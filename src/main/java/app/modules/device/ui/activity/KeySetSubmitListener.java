/*
 * Passes the click on to the static KeySetActivity.submitKeySet with its activity, so the submit
 * logic stays in the activity.
 */
package app.modules.device.ui.activity;

import android.view.View;

import com.welrino.device.ui.activity.KeySetActivity;

/**
 * 完成：保存一键拨号
 */
public class KeySetSubmitListener implements View.OnClickListener {
    public final KeySetActivity activity;

    public KeySetSubmitListener(KeySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        KeySetActivity.submitKeySet(activity);
    }
}
