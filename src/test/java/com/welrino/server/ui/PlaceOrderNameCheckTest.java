/*
 * Blanks the name on the default address and fills the form of service 101. Placing the order must
 * give a toast about the empty name and store nothing.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PlaceOrderNameCheckTest extends AppTestSupport {

    /** The default address carries no name: the order is refused before it is sent. */
    @Test
    public void orderWithoutANameIsRefused() {
        // The address is edited before the form opens, so the form loads the blank name.
        server.store.addresses.get(0).put("name", "");
        PlaceOrderActivity form = PlaceOrderForm.filled("支付宝支付");
        int before = server.store.orders.size();
        PlaceOrderForm.placeOrder(form);
        assertTrue(waitUntil(() -> "用户姓名不能为空".equals(latestToast())));
        assertEquals(before, server.store.orders.size());
    }
}
