/*
 * On tap, opens the window of the activity's alarmPresenter, passing the root view of the alarm
 * screen's binding.
 */
package app.core.device.ui.support;

import android.view.View;

import com.welrino.device.ui.activity.AlarmSetActivity;

/**
 * 点击响铃方式，弹出方式选择
 */
public class WayInputListener implements View.OnClickListener {
    public final AlarmSetActivity activity;

    public WayInputListener(AlarmSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.alarmPresenter.showWindow(activity.viewDataBinding.getRoot());
    }
}
