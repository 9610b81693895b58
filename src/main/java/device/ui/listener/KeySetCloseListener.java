/*
 * Closes the key set screen when the bound view is clicked, by finishing the activity passed in at
 * construction.
 */
package device.ui.listener;

import android.view.View;

import com.welrino.device.ui.activity.KeySetActivity;

/**
 *
 * 关闭当前页面
 */
public class KeySetCloseListener implements View.OnClickListener {

    public final KeySetActivity activity;

    public KeySetCloseListener(KeySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
