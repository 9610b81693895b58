/*
 * Switches the record screen to its first tab. It sets tab type 0 and reloads, highlights the
 * first label and dims the second, and puts the main adapter back on the list.
 */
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
        // Tab type 0 is set before refreshRecords so that the reload runs for this tab.
        activity.viewModel.setTabType(0);
        activity.viewModel.refreshRecords();
        activity.binding.tvFirst.setTextColor(activity.getResources().getColor(NursingColor.ls_jkez_focus));
        activity.binding.tvSecond.setTextColor(activity.getResources().getColor(NursingColor.ls_jkez_666666));
        // The clicked view's tag must be a Boolean for this cast. Its negation goes onto the first
        // label, so true becomes false, and the second label is reset to false.
        activity.binding.tvFirst.setTag(!(boolean) v.getTag());
        activity.binding.tvSecond.setTag(false);
        activity.binding.xListView.setAdapter(activity.adapter);
        activity.adapter.notifyDataSetChanged();
    }
}
