/*
 * Converts an edited AlarmItem into AlarmParams and submits it through the inherited saveAlarm,
 * which shows loading and calls the model. Cell and SIM identifiers come from the shared
 * GlobalConfig.deviceInfo, so that must be filled in before saving.
 */
package device.settings.presenter;

import core.framework.global.config.GlobalConfig;
import com.welrino.device.net.bean.AlarmParams;
import com.welrino.device.ui.adapter.bean.AlarmItem;

public class AlarmItemPresenter extends AlarmSetPresenter {

    public void saveAlarmItem(AlarmItem alarm) {
        int type = alarm.getAlarmType();
        String name = alarm.getTitle();
        String time = alarm.getTime();
        int index = alarm.getIndex();
        String searchId = alarm.getSearchId();
        boolean status = alarm.isOpen();
        String userId = alarm.getUserId();

        AlarmParams params = new AlarmParams();
        params.setUserId(userId);
        params.setClockName(name);
        params.setType(type + "");
        // cid, lac, imei and imsi come from the global device info, not from the alarm item.
        params.setCid(GlobalConfig.deviceInfo.cid);
        params.setLac(GlobalConfig.deviceInfo.lac);
        params.setImei(GlobalConfig.deviceInfo.imei);
        params.setImsi(GlobalConfig.deviceInfo.imsi);
        try {
            // The time is expected as "HH:mm", e.g. "07:30" gives hour "07" and minute "30"; a
            // null time or one without a colon falls back to "00" and "00".
            if (time != null && time.split(":").length > 1) {
                params.setHour(time.split(":")[0]);
                params.setMinute(time.split(":")[1]);
            } else {
                params.setHour("00");
                params.setMinute("00");
            }
        } catch (Exception e) {
            // Any parsing error also falls back to 00:00 rather than aborting the save.
            e.printStackTrace();
            params.setHour("00");
            params.setMinute("00");
        }
        params.setIndex(index + "");
        // The open flag is sent as "1" for on and "0" for off.
        params.setState(status ? "1" : "0");
        saveAlarm(params);
    }

}
