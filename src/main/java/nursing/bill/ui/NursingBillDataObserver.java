/*
 * Refills the nursing bill screen's summary adapter with each observed list and redraws it.
 */
package nursing.bill.ui;

import androidx.lifecycle.Observer;

import com.welrino.nursing.ui.NursingBillActivity;

import app.adapter.BaseListAdapter;

import java.util.List;

public class NursingBillDataObserver implements Observer<List> {

    public final NursingBillActivity activity;

    public NursingBillDataObserver(NursingBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List billList) {
        BaseListAdapter adapter = activity.summaryAdapter;
        // Items are cleared and refilled in place, so the adapter keeps its list instance. An
        // empty new list leaves the summary showing nothing.
        if (adapter.items != null) {
            adapter.items.removeAll(adapter.items);
        }
        adapter.items.addAll(billList);

        activity.summaryAdapter.notifyDataSetChanged();
    }
}
