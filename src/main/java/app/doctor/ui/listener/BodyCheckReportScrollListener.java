/*
 * Click handler that smoothly scrolls the report list to position 1, the first data row after the
 * header. The activity's binding is cast to ReportListBinding to reach the list.
 */
package app.doctor.ui.listener;

import android.view.View;

import com.welrino.doctor.ui.activity.BodyCheckReportActivity;
import app.databinding7.ReportListBinding;

/**
 * 体测报告列表滚动到第一条数据
 */
public class BodyCheckReportScrollListener implements View.OnClickListener {

    public final BodyCheckReportActivity activity;

    public BodyCheckReportScrollListener(BodyCheckReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((ReportListBinding) BodyCheckReportActivity.getBinding(activity)).list.smoothScrollToPosition(1);
    }
}
