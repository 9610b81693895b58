package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PlaceOrderPayOffTest extends AppTestSupport {

    /** The organisation's pay switch is off: the form says so, and the order is made without payment. */
    @Test
    public void withPaymentOffTheOrderIsMadeUnpaid() {
        server.store.admins.get("*").put("payOn", "1");
        PlaceOrderActivity form = PlaceOrderForm.filled("支付宝支付");
        assertEquals("支付开关未开启", latestDialogMessage());
        assertEquals("支付未开通", ((TextView) form.findViewById(R.id.sure_place_order)).getText().toString());
        int before = server.store.orders.size();
        PlaceOrderForm.placeOrder(form);
        assertTrue(waitUntil(() -> "下单成功，请在“当前订单”中查看订单信息".equals(latestDialogMessage())));
        assertEquals(before + 1, server.store.orders.size());
    }
}
