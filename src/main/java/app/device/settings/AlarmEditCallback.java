/*
 * Action callback that casts its argument to AlarmItem and passes it to
 * AlarmFragment.saveAlarmItem, which sets the owner's userId on the item before the item presenter
 * saves it.
 */
package app.device.settings;

import com.welrino.device.ui.adapter.bean.AlarmItem;

import app.common.utils.function.ParamFunction;

/**
 * 保存修改的设备闹铃
 */
public class AlarmEditCallback extends ParamFunction {

    public final AlarmFragment owner;

    public AlarmEditCallback(AlarmFragment owner, String action) {
        super(action);
        this.owner = owner;
    }

    @Override
    public void invokeFunction(Object obj) {
        AlarmItem item = (AlarmItem) obj;
        AlarmFragment.saveAlarmItem(owner, item);
    }

}
