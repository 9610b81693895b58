/*
 * When a report row is tapped, its record path goes as a one-item list to the LOAD_IMAGE callback,
 * and then the image display screen opens.
 */
package app.doctor.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import com.welrino.doctor.net.bean.response.UserCheckReport;
import com.welrino.doctor.ui.activity.BodyCheckReportActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.CallbackRegistry;

/**
 * 体测报告列表项点击,查看报告图片
 */
public class BodyCheckReportItemClickListener implements AdapterView.OnItemClickListener {

    public final BodyCheckReportActivity activity;

    public BodyCheckReportItemClickListener(BodyCheckReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 第0项为列表头,数据项从1开始
        if (position != 0 && position <= activity.reportAdapter.getCount()) {
            // Capacity 1, because only the tapped report's path is sent.
            List<String > recordPaths = new ArrayList<>(1);
            recordPaths.add(((UserCheckReport) activity.reportAdapter.items.get(position - 1)).getRecordPath());
            // The dispatch runs before turnIn, so the path is handed over before the display
            // screen is requested.
            CallbackRegistry.getInstance().dispatch("LOAD_IMAGE", recordPaths);
            activity.turnIn("/common/ui/DisplayImageActivity");
        }
    }
}
