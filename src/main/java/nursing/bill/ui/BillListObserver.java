/*
 * Keeps the bill list on NursingBillActivity in step with an observed list: each change empties
 * the adapter's items, adds every received PayBill and redraws the list.
 */
package nursing.bill.ui;

import androidx.lifecycle.Observer;

import app.adapter.BaseListAdapter;
import com.welrino.nursing.net.bean.PayBill;
import com.welrino.nursing.ui.NursingBillActivity;

import java.util.List;

//获取账单列表的 观察者
public class BillListObserver implements Observer<List<PayBill>> {
    public final NursingBillActivity activity;

    public BillListObserver(NursingBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<PayBill> payBills) {
        BaseListAdapter adapter = activity.adapter;
        List items = adapter.items;
        if (items != null) {
            // Removing the list from itself empties it while keeping the same list object that the
            // adapter reads.
            items.removeAll(items);
        }
        adapter.items.addAll(payBills);
        activity.adapter.notifyDataSetChanged();
    }
}
