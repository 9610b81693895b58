package nursing.bill.ui;

import android.view.View;

import com.welrino.nursing.ui.NursingRecordActivity;

import app.core.nursing.NursingColor;
import app.nursing.viewmodel.RecordViewModel;
import app.nursing.databinding.XListBaseBinding;

public class NursingRecordTabClickListener implements View.OnClickListener {

    public final NursingRecordActivity activity;

    public NursingRecordTabClickListener(NursingRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((RecordViewModel) activity.viewModel).setTabType(0);
        activity.viewModel.refreshRecords();
        ((XListBaseBinding) activity.binding).tvFirst.setTextColor(activity.getResources().getColor(NursingColor.ls_jkez_focus));
        ((XListBaseBinding) activity.binding).tvSecond.setTextColor(activity.getResources().getColor(NursingColor.ls_jkez_666666));
        ((XListBaseBinding) activity.binding).tvFirst.setTag(!(boolean) v.getTag());
        ((XListBaseBinding) activity.binding).tvSecond.setTag(false);
        ((XListBaseBinding) activity.binding).xListView.setAdapter(activity.adapter);
        activity.adapter.notifyDataSetChanged();
    }
}
