/*
 * Refills the record screen's main adapter, the one the first tab attaches, with each observed
 * record list and redraws it.
 */
package nursing.bill.ui;

import androidx.lifecycle.Observer;

import com.welrino.nursing.ui.NursingRecordActivity;

import app.adapter.BaseListAdapter;

import java.util.List;

public class NursingRecordListObserver implements Observer<List> {

    public final NursingRecordActivity activity;

    public NursingRecordListObserver(NursingRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List recordList) {
        BaseListAdapter adapter = activity.adapter;
        // The items are replaced in place rather than by assigning a new list, so the list view
        // keeps the same backing list.
        if (adapter.items != null) {
            adapter.items.removeAll(adapter.items);
        }
        adapter.items.addAll(recordList);

        activity.adapter.notifyDataSetChanged();
    }
}
