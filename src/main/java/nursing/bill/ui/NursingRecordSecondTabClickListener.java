/*
 * Switches the record screen to its second tab. It sets tab type 1 and reloads, highlights the
 * second label and dims the first, and attaches pageHelper to the list.
 * NursingRecordTabClickListener does the mirror steps for the first tab.
 */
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
        // Tab type 1 is set before refreshRecords so that the reload runs for this tab.
        activity.viewModel.setTabType(1);
        activity.viewModel.refreshRecords();
        activity.binding.tvFirst.setTextColor(activity.getResources().getColor(NursingColor.ls_jkez_666666));
        activity.binding.tvSecond.setTextColor(activity.getResources().getColor(NursingColor.ls_jkez_focus));
        // The clicked view's tag must be a Boolean, or the cast throws. Its negation is stored on
        // the second label, so a tag of false becomes true, and the first label is reset to false.
        activity.binding.tvSecond.setTag(!(boolean) v.getTag());
        activity.binding.tvFirst.setTag(false);
        activity.binding.xListView.setAdapter(activity.pageHelper);
        activity.pageHelper.notifyDataSetChanged();
    }
}
