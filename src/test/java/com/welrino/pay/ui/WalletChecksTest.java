/*
 * Checks the wallet's two refusals before a recharge goes through. With no pay way picked, the
 * button only shows a toast. Once a way is picked but the user's pay password is blank, the server
 * refuses the order and a dialog asks for a password; its positive button starts
 * PayPasswordActivity.
 */
package com.welrino.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WalletChecksTest extends PayScreens {

    /** No pay way chosen is refused; with no pay password set the server answers 500 and the confirm opens PayPasswordActivity. */
    @Test
    public void asksForAWayThenForAPayPassword() {
        WalletActivity wallet = openFrom(openPayTab().viewDataBinding.llMyWallet);
        assertTrue(waitUntil(() -> wallet.wayAdapter.getItemCount() == 2));
        wallet.viewDataBinding.rechargeNow.performClick();
        assertEquals("请选择充值方式", latestToast());

        // Blanking payPwd in the store, not in the app, means the server's answer is what raises
        // the dialog.
        server.store.integrals.get("1").put("payPwd", "");
        tapRow(wallet.viewDataBinding.rechargeWayList, 1);
        wallet.viewDataBinding.rechargeNow.performClick();
        assertTrue(waitUntil(() -> "请先设置支付密码".equals(latestDialogMessage())));
        // There are still two receipts, so the refused order added none.
        assertEquals(2, server.store.receipts.size());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(PayPasswordActivity.class.getName(), startedClassName(awaitStartedScreen()));
    }
}
