/*
 * Opens the current-orders tab (orderType 1) and waits for its three orders. It cancels order 1
 * from the operate button of its row and confirms. The store must then record workOrderState 7,
 * and the list must drop to two rows.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.server.listener.OrderListFragment;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest extends AppTestSupport {

    @Test
    public void currentOrdersListedAndOneCancelledFromItsRow() {
        open(signIn());
        ARouter.getInstance().build("/server/ui/OrderActivity").withInt("orderType", 1).navigation();
        OrderActivity activity = open(awaitStartedActivity(OrderActivity.class));
        OrderListFragment list = (OrderListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(waitUntil(() -> list.adapter.getCount() == 3));
        // The list view must have been laid out before rows are built against it.
        assertTrue(waitUntil(() -> activity.findViewById(R.id.order_list).getHeight() > 0));
        // Order 1 is found by id rather than by a fixed position. If it is absent, row stays -1
        // and getView fails.
        int row = -1;
        for (int i = 0; i < list.adapter.getCount(); i++) {
            if ("1".equals(((com.welrino.server.net.bean.OrderData) list.adapter.getItem(i)).getOrderId())) row = i;
        }
        ListView listView = activity.findViewById(R.id.order_list);
        // getView builds a fresh row (null convertView) with the adapter's listeners. Its operate
        // button is clicked directly.
        list.adapter.getView(row, null, listView).findViewById(R.id.operate_order).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_sure).performClick();
        Map<String, Object> order = server.store.orders.get(0);
        // String.valueOf lets a stored number or string 7 both pass.
        assertTrue(waitUntil(() -> "7".equals(String.valueOf(order.get("workOrderState")))));
        assertTrue(waitUntil(() -> list.adapter.getCount() == 2));
    }
}
