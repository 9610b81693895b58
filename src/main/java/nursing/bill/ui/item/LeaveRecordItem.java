/*
 * Binds a leave record to a sick_record_item row. One text block joins the formatted create and
 * selling-off times, a blank line, and the dependent's phone and name; a second view shows the
 * description.
 */
package nursing.bill.ui.item;

import androidx.databinding.ViewDataBinding;

import com.welrino.nursing.net.bean.LeaveRecord;

import app.format.DateFormatter;
import app.adapter.BaseListAdapter;
import app.text.UrlBuilder;
import app.util2.CommonUtils;
import nursing.bill.R;
import app.nursing.databinding.BaseRecordLeaveBinding;

public class LeaveRecordItem extends BaseListAdapter {

    @Override
    public int getItemLayoutId() {
        return R.layout.sick_record_item;
    }

    @Override
    public void bindItem(ViewDataBinding dataBinding, int position, Object model) {
        BaseRecordLeaveBinding dataBind = (BaseRecordLeaveBinding) dataBinding;
        LeaveRecord data = (LeaveRecord) model;
        // Each time goes through formatTime, so a missing time shows as -- instead of a date.
        String recordInfo = UrlBuilder.joinToBuilder("").append(formatTime(data.getCreateTime())).append("").append(formatTime(data.getSellingOffTime())).append("\n\n").append("").append(data.getDependentsPhone()).append("").append(data.getDependentsName()).toString();
        dataBind.tvRecordUserInfo.setText(recordInfo);
        dataBind.tvLeaveContent.setText(data.getDesction());

    }

    /**
     * Blank input returns --; anything else is converted from yyyy-MM-dd HH:mm:ss to yyyy-MM-dd.
     */
    public final String formatTime(String source) {
        if (CommonUtils.isBlankString(source)) {
            return "--";
        }
        return DateFormatter.formatDate(source, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
    }
}
