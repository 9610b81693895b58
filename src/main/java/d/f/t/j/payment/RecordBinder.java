/*
 * Binds one generic record row. The record object is handed to the layout's binding, and the
 * creation-time view gets the timestamp passed with a millisecond pattern and a minute-precision
 * pattern.
 */
package d.f.t.j.payment;

import androidx.databinding.ViewDataBinding;

import com.welrino.pay.net.bean.BaseRecord;

import app.lib.common.util.tools.AppUtils;
import app.adapter.BaseListAdapter;
import app.databinding4.LayoutRes2;
import app.ui.databinding2.RecordBinding;

public class RecordBinder extends BaseListAdapter {
    @Override
    public int getItemLayoutId() {
        return LayoutRes2.record_item;
    }

    @Override
    public void bindItem(ViewDataBinding binding, int position, Object item) {
        RecordBinding binder = (RecordBinding) binding;
        BaseRecord record = (BaseRecord) item;
        binder.setRecord(record);
        binder.createTimeView.setText(AppUtils.formatDate(record.getCreateTime(),
                "yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm"));
    }
}
