package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import testsupport.AppTestSupport;

/** The 30-minute rule: an order placed for a time 10 minutes ahead (the time picker's hour as it opens) cannot be cancelled. */
@RunWith(RobolectricTestRunner.class)
public class CancelOrderTooLateTest extends AppTestSupport {

    @Test
    public void anOrderTenMinutesAheadIsRefusedItsCancel() {
        server.store.admins.get("*").put("cashPayOn", "2");
        PlaceOrderActivity form = PlaceOrderForm.fill(PlaceOrderForm.open101(), "现金支付", 0, 10);
        int before = server.store.orders.size();
        PlaceOrderForm.placeOrder(form);
        open(awaitStartedActivity(PayCallBackActivity.class));
        Map<String, Object> soon = server.store.orders.get(before);
        OrderDetailActivity detail = OrderScreens.detailOf(String.valueOf(soon.get("orderId")), OrderScreens.openOrderList(1, 4));
        detail.findViewById(R.id.cancel_order).performClick();
        CancelOrderActivity cancel = open(awaitStartedActivity());
        cancel.findViewById(R.id.submit_cancel_reason).performClick();
        assertTrue(waitUntil(() -> "抱歉，距离服务开始已少于30分钟，订单无法取消".equals(latestToast())));
        assertEquals("3", String.valueOf(soon.get("workOrderState")));
        assertFalse(cancel.isFinishing());
    }
}
