/*
 * Drives a wallet recharge from the pay tab under Robolectric and checks what the stub server's
 * store holds afterwards. The wallet loads its two pay ways before any tap counts. A custom amount
 * of 0, typed into the amount list's last row, is refused with a toast. The first preset amount by
 * the second pay way then adds one receipt to the store, which already holds two.
 */
package com.welrino.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ralvalix.clez.R;

import java.util.Map;

import pay.ui.listener.PayFragment;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest extends PayScreens {

    /** A custom amount of 0 is refused; 20 by Alipay places an order that stays unpaid, the points unchanged. */
    @Test
    public void refusesZeroAndLeavesAnAlipayRechargeUnpaid() {
        PayFragment pay = openPayTab();
        WalletActivity wallet = openFrom(pay.viewDataBinding.llMyWallet);
        // Both pay ways come from the server, so their rows can only be tapped once the adapter
        // holds them.
        assertTrue(waitUntil(() -> wallet.wayAdapter.getItemCount() == 2));
        // the bar's white words lie on a coloured strip; the recharge button has a word
        assertNotNull(((android.view.View) wallet.viewDataBinding.walletBar.getParent()).getBackground());
        assertEquals("立即充值", wallet.viewDataBinding.rechargeNow.getText().toString());
        tapRow(wallet.viewDataBinding.rechargeWayList, 1);

        tapRow(wallet.viewDataBinding.rechargeCountList, 5);
        ((EditText) rowAt(wallet.viewDataBinding.rechargeCountList, 5).findViewById(R.id.money_input)).setText("0");
        wallet.viewDataBinding.rechargeNow.performClick();
        assertEquals("请选择或输入正确的充值金额", latestToast());

        tapRow(wallet.viewDataBinding.rechargeCountList, 0);
        wallet.viewDataBinding.rechargeNow.performClick();
        // The new receipt lands at index 2, after the two the store starts with, and its cost
        // carries two decimals, so 20 becomes "20.00".
        assertTrue(waitUntil(() -> server.store.receipts.size() == 3));
        Map<String, Object> receipt = server.store.receipts.get(2);
        assertEquals("20.00", receipt.get("cost"));
        assertEquals(2, receipt.get("payWay"));
        assertEquals("unpaid", receipt.get("state"));
        // The points stay at 500 because the receipt is left unpaid.
        assertEquals(500.0, (Double) server.store.integrals.get("1").get("cost"), 0.001);
    }
}
