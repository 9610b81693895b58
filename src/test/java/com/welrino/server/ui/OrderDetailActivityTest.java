/*
 * Confirms order 3 from its detail screen. It opens the current-orders tab, clicks the order's row
 * and checks the status text and the no_vertify_content panel. It then taps the confirm button and
 * accepts the dialog. It waits for the store to record workOrderState 9 and for the screen to
 * close.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvalix.clez.R;
import com.welrino.server.net.bean.OrderData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.server.listener.OrderListFragment;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest extends AppTestSupport {

    @Test
    public void orderAwaitingConfirmationIsConfirmedFromItsDetail() {
        open(signIn());
        ARouter.getInstance().build("/server/ui/OrderActivity").withInt("orderType", 1).navigation();
        OrderActivity orders = open(awaitStartedActivity(OrderActivity.class));
        OrderListFragment list = (OrderListFragment) orders.getSupportFragmentManager().getFragments().get(0);
        assertTrue(waitUntil(() -> list.adapter.getCount() == 3));
        int row = 0;
        while (!"3".equals(((OrderData) list.adapter.getItem(row)).getOrderId())) row++;
        ListView listView = orders.findViewById(R.id.order_list);
        // The list position is the adapter index plus one, so the list is expected to hold one row
        // ahead of the data. The view argument is passed as null.
        listView.performItemClick(null, row + 1, 0);
        OrderDetailActivity detail = open(awaitStartedActivity());
        // The order field is set once the detail has loaded. The checks below would otherwise read
        // an unfilled screen.
        assertTrue(waitUntil(() -> detail.order != null));
        TextView status = detail.findViewById(R.id.order_work_status);
        assertEquals("待确认", status.getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.no_vertify_content).getVisibility());
        detail.findViewById(R.id.ensure_order).performClick();
        // The dialog's message field is read directly, so the question is checked before it is
        // accepted.
        assertEquals("确认该服务？", detail.confirmDialog.message);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Map<String, Object> order = server.store.orders.get(2);
        // String.valueOf lets a stored number or string 9 both pass.
        assertTrue(waitUntil(() -> "9".equals(String.valueOf(order.get("workOrderState")))));
        assertTrue(waitUntil(detail::isFinishing));
    }
}
