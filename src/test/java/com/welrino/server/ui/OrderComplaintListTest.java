/*
 * Blanks the complaint state of order 4 in the stub store, then opens the complaints tab
 * (orderType 3). The tab must still list exactly one order.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.server.listener.OrderListFragment;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class OrderComplaintListTest extends AppTestSupport {

    /** A complaint not yet given a state (blank orderState) is still listed among the complaints. */
    @Test
    public void complaintWithoutStateIsListed() {
        // The order is matched by orderId and edited in place, so the server serves the changed
        // map. The case under test is an empty string, not a missing key.
        for (Map<String, Object> o : server.store.orders) {
            if ("4".equals(o.get("orderId"))) o.put("complainState", "");
        }
        open(signIn());
        ARouter.getInstance().build("/server/ui/OrderActivity").withInt("orderType", 3).navigation();
        OrderActivity activity = open(awaitStartedActivity(OrderActivity.class));
        OrderListFragment list = (OrderListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(waitUntil(() -> list.adapter.getCount() == 1));
    }
}
