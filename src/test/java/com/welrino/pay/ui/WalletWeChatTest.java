/*
 * Recharges 30 by the first pay way and checks both sides. The store gains an unpaid receipt of
 * cost "30.00" with payWay 1. The app caches a PayEntryResult under PAY_RESULT whose attach names
 * that receipt's serial number and pay way, so WeChat's later reply can be tied to the order.
 */
package com.welrino.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.welrino.payment.result.PayEntryResult;

import java.util.Map;

import app.prefs.CacheUtils;

@RunWith(RobolectricTestRunner.class)
public class WalletWeChatTest extends PayScreens {

    /** 30 by WeChat: the order is placed and kept under PAY_RESULT for WeChat's reply; it stays unpaid, the points unchanged. */
    @Test
    public void leavesAWeChatRechargeUnpaid() {
        WalletActivity wallet = openFrom(openPayTab().viewDataBinding.llMyWallet);
        assertTrue(waitUntil(() -> wallet.wayAdapter.getItemCount() == 2));
        tapRow(wallet.viewDataBinding.rechargeWayList, 0);
        // Row 1 of the amount list is the 30 preset, which gives the receipt's "30.00".
        tapRow(wallet.viewDataBinding.rechargeCountList, 1);
        wallet.viewDataBinding.rechargeNow.performClick();
        assertTrue(waitUntil(() -> server.store.receipts.size() == 3));
        Map<String, Object> receipt = server.store.receipts.get(2);
        assertEquals("30.00", receipt.get("cost"));
        assertEquals(1, receipt.get("payWay"));
        assertEquals("unpaid", receipt.get("state"));
        // The test waits for the cached entry instead of reading it at once, since it may be
        // written after the order returns.
        assertTrue(waitUntil(() -> CacheUtils.loadData("PAY_RESULT", PayEntryResult.class) != null));
        PayEntryResult kept = CacheUtils.loadData("PAY_RESULT", PayEntryResult.class);
        assertEquals("{\"orderNumber\":\"" + receipt.get("serialNum") + "\",\"payWay\":1}", kept.getAttach());
        assertEquals(500.0, (Double) server.store.integrals.get("1").get("cost"), 0.001);
    }
}
