/*
 * Receives the alarm to edit under the key it is built with and fills AlarmSetActivity's inputs
 * from it; a null parameter leaves the screen unchanged.
 */
package app.core.device.ui.support;

import com.welrino.device.ui.activity.AlarmSetActivity;
import com.welrino.device.ui.adapter.bean.AlarmItem;
import com.welrino.device.ui.widget.bean.RingMode;

import app.common.utils.function.ParamFunction;

/**
 * 收到要编辑的闹铃（SELECT_ALARM），填入名称、时间、响铃方式和开关
 */
public class AlarmSelectCallback extends ParamFunction {
    public final AlarmSetActivity activity;

    public AlarmSelectCallback(AlarmSetActivity activity, String key) {
        super(key);
        this.activity = activity;
    }

    @Override
    public void invokeFunction(Object param) {
        if (param == null) {
            return;
        }
        AlarmItem item = (AlarmItem) param;
        // Stores the item and a RingMode built from its alarm type and type. AlarmCompleteListener
        // later writes the edited values back into this same object.
        activity.alarmItem = item;
        activity.ringMode = new RingMode(item.getAlarmType(), item.getType());
        activity.viewDataBinding.alarmNameInput.setText(item.getTitle());
        activity.viewDataBinding.alarmTimeInput.setText(item.getTime());
        activity.viewDataBinding.alarmWayInput.setText(item.getType());
        activity.viewDataBinding.alarmSwitch.setChecked(item.isOpen());
    }
}
