/*
 * Writes each new string from the view model into the content of the first pay item and redraws
 * only that row. The adapter list must hold at least one item, or get(0) throws.
 */
package pay.ui.listener;

import androidx.lifecycle.Observer;

import com.welrino.pay.ui.adapter.bean.PayItemData;

public class PayItemContentObserver implements Observer<String> {
    public final PayFragment fragment;

    public PayItemContentObserver(PayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String s) {
        ((PayItemData) PayFragment.getAdapter(fragment).getDataList().get(0)).setContent(s);
        PayFragment.getAdapter(fragment).notifyItemChanged(0);
    }
}
