/*
 * On tap, opens the window of the activity's ringModePresenter, passing the root view of the alarm
 * screen's binding.
 */
package app.core.device.ui.support;

import android.view.View;

import com.welrino.device.ui.activity.AlarmSetActivity;

/**
 * 点击闹铃时间，弹出时间选择
 */
public class TimeInputListener implements View.OnClickListener {
    public final AlarmSetActivity activity;

    public TimeInputListener(AlarmSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.ringModePresenter.showWindow(activity.viewDataBinding.getRoot());
    }
}
