/*
 * Handles a tap on an order result item. It publishes the order's image paths under LOAD_IMAGE and
 * opens the image display route.
 */
package app.server.listener;

import android.view.View;

import app.adapter.BaseBindingAdapter;
import app.util.CallbackRegistry;
import com.welrino.server.ui.adapter.bean.OrderResult;

public class OrderImageClickListener implements BaseBindingAdapter.OnItemClickListener {
    public final OrderDetailFragment fragment;

    public OrderImageClickListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        OrderResult orderResult = (OrderResult) item;
        // A null or empty path list makes the tap do nothing. The whole path list is sent, not
        // only the tapped item.
        if (fragment.orderData.getOrderInfoResultNetPaths() != null &&
                !fragment.orderData.getOrderInfoResultNetPaths().isEmpty()) {
            CallbackRegistry.getInstance().dispatch(
                    "LOAD_IMAGE",
                    fragment.orderData.getOrderInfoResultNetPaths());
            fragment.turnIn("/common/ui/DisplayImageActivity");
        }
    }
}
