/*
 * Turns the organisation's online pay off in the store before the wallet opens. The wallet's load
 * then toasts that pay is off, and a recharge tap shows a dialog instead of placing an order,
 * leaving the store's two receipts alone.
 */
package com.welrino.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletPayOffTest extends PayScreens {

    /** With the organisation's online pay off, the wallet says so and refuses a recharge. */
    @Test
    public void refusesARechargeWhilePayIsOff() {
        server.store.admins.get("*").put("payOn", "1");
        WalletActivity wallet = openFrom(openPayTab().viewDataBinding.llMyWallet);
        assertTrue(waitUntil(() -> "支付开关未开启".equals(latestToast())));
        wallet.viewDataBinding.rechargeNow.performClick();
        assertEquals("在线支付功能未开启,暂时无法使用该功能！", latestDialogMessage());
        assertEquals(2, server.store.receipts.size());
    }
}
