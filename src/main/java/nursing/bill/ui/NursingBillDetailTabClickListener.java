/*
 * Switches the bill screen to its second tab. It moves the selector to the shown offset, puts the
 * summary adapter on the list, sets tab type 1 and reloads. BillTabClickListener does the same
 * steps for tab 0.
 */
package nursing.bill.ui;

import android.view.View;

import com.welrino.nursing.ui.NursingBillActivity;

import app.nursing.databinding.NursingBillBaseBinding;

public class NursingBillDetailTabClickListener implements View.OnClickListener {

    public final NursingBillActivity activity;

    public NursingBillDetailTabClickListener(NursingBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.billSelector.setTranslationX(activity.shownTranslationX);
        activity.binding.billListView.setAdapter(activity.summaryAdapter);
        activity.adapter.notifyDataSetChanged();
        // The tab type is set before refresh so that the reload runs for tab 1.
        activity.viewModel.setTabType(1);
        activity.viewModel.refresh();
    }
}
