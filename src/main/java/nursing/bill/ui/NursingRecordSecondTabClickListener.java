package nursing.bill.ui;

import android.view.View;

import com.welrino.nursing.ui.NursingRecordActivity;

import app.core.nursing.NursingColor;
import app.nursing.viewmodel.RecordViewModel;
import app.nursing.databinding.XListBaseBinding;

public class NursingRecordSecondTabClickListener implements View.OnClickListener {

    public final NursingRecordActivity activity;

    public NursingRecordSecondTabClickListener(NursingRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((RecordViewModel) activity.viewModel).setTabType(1);
        activity.viewModel.refreshRecords();
        ((XListBaseBinding) activity.binding).tvFirst.setTextColor(activity.getResources().getColor(NursingColor.ls_jkez_666666));
        ((XListBaseBinding) activity.binding).tvSecond.setTextColor(activity.getResources().getColor(NursingColor.ls_jkez_focus));
        ((XListBaseBinding) activity.binding).tvSecond.setTag(!(boolean) v.getTag());
        ((XListBaseBinding) activity.binding).tvFirst.setTag(false);
        ((XListBaseBinding) activity.binding).xListView.setAdapter(activity.pageHelper);
        activity.pageHelper.notifyDataSetChanged();
    }
}
