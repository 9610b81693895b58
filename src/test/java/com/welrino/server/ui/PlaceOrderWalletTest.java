package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PlaceOrderWalletTest extends AppTestSupport {

    /**
     * Wallet pay asks the pay password before any order is made. (Sending it is not tested: the
     * password's digest, DigestUtils, has its algorithm name blanked in the code.)
     */
    @Test
    public void walletOrderAsksThePayPasswordFirst() {
        PlaceOrderActivity form = PlaceOrderForm.filled("钱包支付");
        int before = server.store.orders.size();
        PlaceOrderForm.placeOrder(form);
        assertTrue(waitUntil(() -> form.payPasswordDialog.isShowing()));
        assertEquals(before, server.store.orders.size());
    }
}
