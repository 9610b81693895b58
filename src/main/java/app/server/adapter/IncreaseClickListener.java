/*
 * Raises the service count in the first order row by one, up to 100, and writes the new value to
 * the order info, the count text and, when a callback is set, the host activity.
 */
package app.server.adapter;

import android.view.View;

import app.adapter.BindingViewHolder;
import app.databinding10.PlaceOrderBinding;
import app.server.listener.PlaceOrderActionListener;
import app.util2.CommonUtils;

import com.welrino.server.ui.PlaceOrderActivity;

public class IncreaseClickListener implements View.OnClickListener {
    public final PlaceOrderAdapter adapter;
    public final BindingViewHolder viewHolder;

    public IncreaseClickListener(PlaceOrderAdapter adapter, BindingViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        int value = CommonUtils.parseIntSafe(((PlaceOrderBinding) viewHolder.dataBinding).orderCountView.getText().toString());
        // Capped at 100: 42 becomes 43, while 99 and 100 both become 100.
        value = Math.min(100, value + 1);

        adapter.orderInfo.setCount(value);
        ((PlaceOrderBinding) viewHolder.dataBinding).orderCountView.setText(value + "");
        // Without a callback only the activity update is skipped; orderInfo and the text have
        // already changed.
        if (adapter.callback != null) {
            ((PlaceOrderActionListener) adapter.callback).activity.setServiceCount(value);
        }
    }
}
