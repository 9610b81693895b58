package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PlaceOrderAlipayTest extends AppTestSupport {

    /** The order is made, Alipay's SDK (no Alipay app here) reports the payment failed, the order stays unpaid. */
    @Test
    public void alipayOrderEndsUnpaid() {
        PlaceOrderActivity form = PlaceOrderForm.filled("支付宝支付");
        int before = server.store.orders.size();
        // Alipay's SDK answers "重复请求" to a pay call in the clock's first 3 s; a user takes longer than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        PlaceOrderForm.placeOrder(form);
        assertTrue(waitUntil(() -> "订单支付失败".equals(latestDialogMessage())));
        Map<String, Object> order = server.store.orders.get(before);
        assertEquals("2", order.get("payWay"));
        assertEquals("unpaid", order.get("payState"));
        assertFalse(form.isFinishing());
    }
}
