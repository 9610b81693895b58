/*
 * Replaces the contents of the bill-detail activity's list adapter each time the observed list
 * changes, then tells the adapter to redraw.
 */
package nursing.bill.ui;

import androidx.lifecycle.Observer;

import com.welrino.nursing.ui.BillDetailActivity;

import app.adapter.BaseListAdapter;

import java.util.List;

public class BillDetailListObserver implements Observer<List> {

    public final BillDetailActivity activity;

    public BillDetailListObserver(BillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List billList) {
        BaseListAdapter adapter = activity.adapter;
        // The items list is emptied and refilled in place, so the adapter keeps the same list
        // object. For example, three new bills fully replace five old ones.
        if (adapter.items != null) {
            adapter.items.removeAll(adapter.items);
        }
        adapter.items.addAll(billList);

        activity.adapter.notifyDataSetChanged();
    }
}
