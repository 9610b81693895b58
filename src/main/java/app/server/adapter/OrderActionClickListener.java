/*
 * Handles taps on an order row's action button. Depending on the order state, it prepares the
 * fragment's shared WarnDialog with a cancel or a confirm prompt, stores the row position and an
 * action code on the dialog, and shows it.
 */
package app.server.adapter;

import android.view.View;
import android.widget.TextView;

import com.welrino.server.net.bean.OrderData;

import app.server.listener.ServerSelectorListener;
import app.server.listener.OrderListFragment;
import app.ui.dialog.WarnDialog;

/**
 * 操作按钮事件
 */
public class OrderActionClickListener implements View.OnClickListener {

    public final OrderInfoAdapter adapter;
    public final OrderData order;
    public final int position;

    public OrderActionClickListener(OrderInfoAdapter adapter, OrderData order, int position) {
        this.adapter = adapter;
        this.order = order;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no callback set on the adapter, the tap does nothing.
        if (adapter.callback == null)
            return;
        // States 3 and 4 get the cancel prompt with action code 1. State 8 gets the confirm prompt
        // with action code 2. Any other state does nothing.
        if (order.getOrderState() == 3 || order.getOrderState() == 4) {
            OrderInfoAdapter.OrderActionCallback callback = adapter.callback;
            int index = position;
            // The callback must be a ServerSelectorListener, because its fragment holds the dialog
            // that is reused for every row.
            ServerSelectorListener listener = (ServerSelectorListener) callback;
            WarnDialog dialog = listener.fragment.locator;
            dialog.message = "是否取消该订单？";
            // Both the stored message and the prompt view, when it already exists, are updated, so
            // a dialog that has been shown before also displays the new text.
            TextView messageView = dialog.promptView;
            if (messageView != null) {
                messageView.setText("是否取消该订单？");
            }
            // For example, cancelling the order in row 5 stores the pair (5, 1) on the dialog
            // before it is shown.
            listener.fragment.locator.extra = new OrderListFragment.IntPair(index, 1);
            listener.fragment.locator.show();
        } else if (order.getOrderState() == 8) {
            OrderInfoAdapter.OrderActionCallback callback = adapter.callback;
            int index = position;
            ServerSelectorListener listener = (ServerSelectorListener) callback;
            WarnDialog dialog = listener.fragment.locator;
            dialog.message = "是否确认该订单？";
            TextView messageView = dialog.promptView;
            if (messageView != null) {
                messageView.setText("是否确认该订单？");
            }
            listener.fragment.locator.extra = new OrderListFragment.IntPair(index, 2);
            listener.fragment.locator.show();
        }
    }
}
