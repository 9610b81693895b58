/*
 * Empties the alarm time input on tap, so AlarmCompleteListener refuses to save until a time is
 * set again.
 */
package app.core.device.ui.support;

import android.view.View;

import com.welrino.device.ui.activity.AlarmSetActivity;

/**
 * 清空闹铃时间
 */
public class ClearTimeListener implements View.OnClickListener {
    public final AlarmSetActivity activity;

    public ClearTimeListener(AlarmSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewDataBinding.alarmTimeInput.setText("");
    }
}
