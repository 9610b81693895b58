/*
 * Closes AlarmSetActivity when tapped; unlike AlarmCompleteListener, it changes nothing on
 * activity.alarmItem and calls no save function.
 */
package app.core.device.ui.support;

import android.view.View;

import com.welrino.device.ui.activity.AlarmSetActivity;

/**
 * 返回：关闭闹铃设置页，不保存
 */
public class BackListener implements View.OnClickListener {
    public final AlarmSetActivity activity;

    public BackListener(AlarmSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
