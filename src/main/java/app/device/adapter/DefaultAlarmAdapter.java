/*
 * Supplies a default alarm list of placeholder items, each reading 00:00 and closed.
 * AlarmStateAdapter therefore draws every row at half opacity until real data replaces the list.
 */
package app.device.adapter;

import com.welrino.device.ui.adapter.bean.AlarmItem;

import java.util.ArrayList;
import java.util.List;

public class DefaultAlarmAdapter extends AlarmStateAdapter {

    @Override
    public List<AlarmItem> initDataList() {
        dataList = new ArrayList<>(4);
        dataList.add(new AlarmItem("", "00:00", "", 0, false));
        dataList.add(new AlarmItem("", "00:00", "", 0, false));
        dataList.add(new AlarmItem("", "00:00", "", 0, false));
        return dataList;
    }
}
