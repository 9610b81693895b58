/*
 * Opens the medical record detail screen for a tapped row, passing that row's case history id
 * through ARouter under the key "caseHistoryId".
 */
package app.doctor.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.doctor.net.bean.response.UserSickData;
import com.welrino.doctor.ui.activity.ElectronicMedicalRecordActivity;

/**
 * 电子病历列表项点击,进入详情
 */
public class ElectronicMedicalRecordItemClickListener implements AdapterView.OnItemClickListener {

    public final ElectronicMedicalRecordActivity activity;

    public ElectronicMedicalRecordItemClickListener(ElectronicMedicalRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 第0项为列表头,数据项从1开始
        if (position != 0 && position <= activity.adapter.getCount()) {
            // position - 1 turns the list position into an adapter index, so item 0 sits at
            // position 1. The check above keeps that index inside the adapter's items.
            ARouter.getInstance().build("/doctor/ui/activity/EMRDetailActivity")
                    .withString("caseHistoryId", ((UserSickData) activity.adapter.items.get(position - 1)).getCaseHistoryId())
                    .navigation();
        }
    }
}
