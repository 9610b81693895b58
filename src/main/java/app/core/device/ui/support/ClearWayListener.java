/*
 * Clears the ring mode and its shown text; with ringMode null, AlarmCompleteListener keeps the
 * item's previous alarm type on save.
 */
package app.core.device.ui.support;

import android.view.View;

import com.welrino.device.ui.activity.AlarmSetActivity;

/**
 * 清空响铃方式
 */
public class ClearWayListener implements View.OnClickListener {
    public final AlarmSetActivity activity;

    public ClearWayListener(AlarmSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.ringMode = null;
        activity.viewDataBinding.alarmWayInput.setText("");
    }
}
