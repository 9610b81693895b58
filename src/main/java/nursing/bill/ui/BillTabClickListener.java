/*
 * Switches the bill screen to its first tab. It moves the selector to the hidden offset, attaches
 * the main adapter, sets tab type 0 and reloads.
 */
package nursing.bill.ui;

import android.view.View;

import com.welrino.nursing.ui.NursingBillActivity;

import app.nursing.databinding.NursingBillBaseBinding;

public class BillTabClickListener implements View.OnClickListener {

    public final NursingBillActivity activity;

    public BillTabClickListener(NursingBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.billSelector.setTranslationX(activity.hiddenTranslationX);
        activity.binding.billListView.setAdapter(activity.adapter);
        activity.adapter.notifyDataSetChanged();
        // The tab type is set before refresh so that the reload runs for tab 0.
        activity.viewModel.setTabType(0);
        activity.viewModel.refresh();
    }
}
