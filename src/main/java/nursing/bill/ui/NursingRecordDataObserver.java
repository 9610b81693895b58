/*
 * Refills the record screen's pageHelper adapter, the one the second tab attaches, with each
 * observed list and redraws it.
 */
package nursing.bill.ui;

import androidx.lifecycle.Observer;

import com.welrino.nursing.ui.NursingRecordActivity;

import app.adapter.BaseListAdapter;

import java.util.List;

public class NursingRecordDataObserver implements Observer<List> {

    public final NursingRecordActivity activity;

    public NursingRecordDataObserver(NursingRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List bills) {
        BaseListAdapter pageHelper = activity.pageHelper;
        // Clearing and refilling in place keeps pageHelper on the same list instance, so a later
        // tab switch still sees the latest items.
        if (pageHelper.items != null) {
            pageHelper.items.removeAll(pageHelper.items);
        }
        pageHelper.items.addAll(bills);
        activity.pageHelper.notifyDataSetChanged();
    }
}
