/*
 * Closes the cloud phone screen when the bound view is clicked, by finishing the activity passed
 * in at construction.
 */
package device.ui.listener;

import android.view.View;

import com.welrino.device.ui.activity.CloudPhoneActivity;

/**
 *
 * 关闭当前页面
 */
public class CloudPhoneCloseListener implements View.OnClickListener {

    public final CloudPhoneActivity activity;

    public CloudPhoneCloseListener(CloudPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
