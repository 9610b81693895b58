/*
 * Fills one row of a points-history list. The record's creation time is passed with a millisecond
 * pattern and a minute-precision pattern for display, and the operation type picks the label and
 * sign shown before the changed amount.
 */
package d.f.t.j.payment;

import androidx.databinding.ViewDataBinding;

import app.lib.common.util.tools.AppUtils;
import app.adapter.BaseListAdapter;
import app.databinding4.LayoutRes2;
import app.ui.databinding2.RecordItemBaseBinding;
import com.welrino.pay.net.bean.IntegralRecord;

public class IntegralRecordBinder extends BaseListAdapter {

    @Override
    public int getItemLayoutId() {
        return LayoutRes2.integral_record_item;
    }

    @Override
    public void bindItem(ViewDataBinding binding, int position, Object item) {
        RecordItemBaseBinding binder = (RecordItemBaseBinding) binding;
        IntegralRecord record = (IntegralRecord) item;

        binder.createTime.setText(AppUtils.formatDate(record.getCreateTime(),
                "yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm"));
        // Only the string "1" counts as points given, with a "+" sign. Any other type, null
        // included, shows the used-points label and "-".
        binder.recordContent.setText("1".equals(record.getOperateType()) ? "赠送积分" : "使用积分");
        binder.recordMoneyType.setText("1".equals(record.getOperateType()) ? "+" : "-");
        binder.recordMoney.setText(record.getChangeIntegral());
    }
}
