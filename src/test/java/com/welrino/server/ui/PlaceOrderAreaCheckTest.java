/*
 * Puts the default address in area 330102 and places an order of service 101 paid by 支付宝支付. The
 * server's refusal must appear as a dialog message.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PlaceOrderAreaCheckTest extends AppTestSupport {

    /** The default address lies in 上城区, outside the service's 西湖区: the server's check refuses it. */
    @Test
    public void addressOutsideTheServiceAreaIsRefused() {
        server.store.addresses.get(0).put("abcode", "330102");
        PlaceOrderActivity form = PlaceOrderForm.filled("支付宝支付");
        // The order count is compared before and after, which shows the refusal stored nothing.
        int before = server.store.orders.size();
        PlaceOrderForm.placeOrder(form);
        assertTrue(waitUntil(() -> "地址不在服务区域内，请重新选择地址！".equals(latestDialogMessage())));
        assertEquals(before, server.store.orders.size());
    }
}
