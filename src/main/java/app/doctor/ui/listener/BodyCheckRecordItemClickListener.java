/*
 * Opens the detail screen for a tapped body check record. It takes the record's health examination
 * id from the adapter and passes it to ARouter under the key "id".
 */
package app.doctor.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.doctor.net.bean.response.UserHealthData;
import com.welrino.doctor.ui.activity.BodyCheckRecordActivity;

/**
 * 体测记录列表项点击,进入详情
 */
public class BodyCheckRecordItemClickListener implements AdapterView.OnItemClickListener {

    public final BodyCheckRecordActivity activity;

    public BodyCheckRecordItemClickListener(BodyCheckRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 第0项为列表头,数据项从1开始
        if (position != 0 && position <= activity.listAdapter.getCount()) {
            // Position 1 maps to item 0. The bound position <= getCount() keeps position - 1
            // within the adapter's items, so any tap past the last item does nothing.
            String healthExaminationId = ((UserHealthData) activity.listAdapter.items.get(position - 1)).getHealthExaminationId();
            ARouter.getInstance().build("/doctor/ui/activity/BCRDetailActivity")
                    .withString("id", healthExaminationId)
                    .navigation();
        }
    }
}
