/*
 * Copies an edited AlarmItem into the BraceletAlarm at the fragment's selectedIndex. It then sends
 * the owner's whole braceletAlarms list through BraceletAlarmPresenter.saveAlarms using the shared
 * modifyParams.
 */
package app.device.settings;

import com.welrino.device.net.params.BraceletAlarm;
import com.welrino.device.ui.adapter.bean.AlarmItem;

import java.util.List;

import app.common.utils.function.ParamFunction;

/**
 * 手环闹铃编辑回调
 */
public class BraceletAlarmCallback extends ParamFunction {

    public final BraceletAlarmFragment owner;

    public BraceletAlarmCallback(BraceletAlarmFragment owner, String action) {
        super(action);
        this.owner = owner;
    }

    @Override
    public void invokeFunction(Object obj) {
        AlarmItem item = (AlarmItem) obj;

        List<BraceletAlarm> braceletAlarms = owner.braceletAlarms;
        // It does nothing if the list is missing or empty, or if selectedIndex (set by
        // BraceletItemClickListener) is past the end.
        if (braceletAlarms == null || braceletAlarms.isEmpty() || owner.selectedIndex >= braceletAlarms.size()) {
            return;
        }
        BraceletAlarm alarm = braceletAlarms.get(owner.selectedIndex);
        alarm.setClockName(item.getTitle());
        // An alarm type of 1 or less maps to "2", and anything higher maps to "3". For example,
        // type 1 gives "2" and type 2 gives "3".
        alarm.setType(item.getAlarmType() <= 1 ? "2" : "3");
        alarm.setState(item.isOpen() ? "1" : "0");
        String time = item.getTime();
        // The time must be "HH:mm". For example, "07:30" gives hour "07" and minute "30".
        alarm.setHour(time.split(":")[0]);
        alarm.setMinute(time.split(":")[1]);
        alarm.setIndex(item.getIndex() + "");

        // The full list is sent, not only the changed entry.
        owner.modifyParams.setAlarms(owner.braceletAlarms);
        owner.presenter.saveAlarms(owner.modifyParams);
    }

}
