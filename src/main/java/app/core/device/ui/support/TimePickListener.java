/*
 * Writes the picked time into the alarm time input as hour, colon, minute: "07" and "30" give
 * "07:30", the colon form AlarmCompleteListener checks for.
 */
package app.core.device.ui.support;

import com.welrino.device.ui.activity.AlarmSetActivity;

import app.address.picker.TimePickerDialog;

/**
 * 选定时间后以 时:分 显示
 */
public class TimePickListener implements TimePickerDialog.OnTimeSelectedListener {
    public final AlarmSetActivity activity;

    public TimePickListener(AlarmSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(String hour, String minute) {
        activity.viewDataBinding.alarmTimeInput.setText(hour + ":" + minute);
    }
}
