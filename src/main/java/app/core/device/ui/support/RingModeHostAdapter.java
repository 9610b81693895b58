/*
 * Serves as the RingModePopup host for an AlarmSetActivity, holding that activity; it declares no
 * methods of its own.
 */
package app.core.device.ui.support;

import com.welrino.device.ui.activity.AlarmSetActivity;

import app.device.popup.RingModePopup;

/**
 * 响铃方式弹窗的宿主：选中的方式写回闹铃设置页
 */
public class RingModeHostAdapter implements RingModePopup.RingModeHost {
    public final AlarmSetActivity activity;

    public RingModeHostAdapter(AlarmSetActivity activity) {
        this.activity = activity;
    }
}
