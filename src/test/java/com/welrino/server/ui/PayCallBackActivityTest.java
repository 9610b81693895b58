package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PayCallBackActivityTest extends AppTestSupport {

    @Test
    public void viewingTheOrderOpensTheNewOrdersDetail() {
        server.store.admins.get("*").put("cashPayOn", "2");
        PlaceOrderActivity form = PlaceOrderForm.filled("现金支付");
        PlaceOrderForm.placeOrder(form);
        PayCallBackActivity result = open(awaitStartedActivity(PayCallBackActivity.class));
        result.findViewById(R.id.read_order_detail).performClick();
        assertTrue(result.isFinishing());
        OrderDetailActivity detail = open(awaitStartedActivity(OrderDetailActivity.class));
        assertTrue(waitUntil(() -> detail.order != null && detail.order.getOrderNum() != null));
        Object placed = server.store.orders.get(server.store.orders.size() - 1).get("orderNum");
        assertEquals(placed, detail.order.getOrderNum());
    }
}
