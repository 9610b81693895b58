/*
 * List adapter row for a daily record: shows the record's description and its creation time, cut
 * from a full date-time down to the date alone, using the normal_record_item layout.
 */
package nursing.bill.ui.item;

import androidx.databinding.ViewDataBinding;

import com.welrino.nursing.net.bean.DailyRecord;

import app.format.DateFormatter;
import app.adapter.BaseListAdapter;
import nursing.bill.R;
import app.nursing.databinding.DailyRecordLayoutBinding;

public class DailyRecordItem extends BaseListAdapter {

    @Override
    public int getItemLayoutId() {
        return R.layout.normal_record_item;
    }

    @Override
    public void bindItem(ViewDataBinding dataBinding, int position, Object model) {
        DailyRecordLayoutBinding dataBind = (DailyRecordLayoutBinding) dataBinding;
        DailyRecord record = (DailyRecord) model;
        dataBind.dailyContent.setText(record.getDesction());
        dataBind.recordTime.setText("");
        // The source must match yyyy-MM-dd HH:mm:ss; only the year, month and day are kept.
        dataBind.recordTime.append(DateFormatter.formatDate(record.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
    }
}
