/*
 * Lists ring modes for selection. The constructor fills dataList with modes 0 to 2, or with only 1
 * and 2 when hideFirstMode is true. Each mode's label comes from AlarmData.getRingModeContent.
 * initDataList only empties the list and returns it, so the constructor is the sole place modes
 * are added. Binding sets each row's ringModeText from the mode's content.
 */
package app.device.ui.adapter;

import androidx.annotation.NonNull;

import com.welrino.device.net.bean.AlarmData;
import com.welrino.device.ui.widget.bean.RingMode;

import app.adapter.BindingViewHolder;
import app.ui.databinding.RingModeBaseBinding;

import java.util.ArrayList;
import java.util.List;

public class RingModeAdapter extends RingModeAdapterBase {

    /**
     * @param hideFirstMode 为 true 时不加入第 0 种响铃模式
     */
    public RingModeAdapter(boolean hideFirstMode) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // Removing a list's own elements from it empties the list. Modes left from earlier are
        // cleared before the new set is added.
        dataList.removeAll(dataList);
        if (!hideFirstMode) {
            for (int i = 0; i < 3; i++) {
                dataList.add(new RingMode(i, AlarmData.getRingModeContent(i)));
            }
        } else {
            // Starting at 1 skips mode 0. For example, hideFirstMode true gives two items, with
            // ids 1 and 2, and row position 0 then holds mode 1.
            for (int i = 1; i < 3; i++) {
                dataList.add(new RingMode(i, AlarmData.getRingModeContent(i)));
            }
        }
    }

    @Override
    public List<RingMode> initDataList() {
        // Returns an emptied list. Any call made after the constructor clears the ring modes the
        // constructor added.
        if (dataList == null) {
            dataList = new ArrayList<>(3);
        }
        dataList.removeAll(dataList);
        return dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<RingModeBaseBinding> holder, int position, RingMode data) {
        RingMode ringMode = data;

        // The base binding runs first, and then the row's ringModeText is set from the mode's
        // content.
        super.onBindViewHolder(holder, position, ringMode);

        holder.dataBinding.ringModeText.setText(ringMode.getContent());
    }
}
