/*
 * On the unpaid bill's pay screen, pressing pay with no way chosen, then with points chosen but no
 * password, must each give its own toast. No payment may reach the stub server.
 */
package com.welrino.nursing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ralvalix.clez.R;

@RunWith(RobolectricTestRunner.class)
public class PayBillChecksTest extends NursingScreens {

    /** Pay without a way: "请选择支付方式"; points without the password: "请输入积分支付密码"; nothing reaches the server. */
    @Test
    public void refusesAPaymentWithoutWayOrPassword() {
        NursingBillActivity bills = openBills();
        row(bills.binding.billListView, bills.adapter, 0).findViewById(R.id.tv_pay_bill).performClick();
        PayBillActivity pay = open(awaitStartedActivity());
        // The ways are loaded but none is chosen, so the first press is refused for the missing
        // way.
        waitUntil(() -> pay.listAdapter.adapter.getItemCount() == 2);
        pay.binding.surePay.performClick();
        assertEquals("请选择支付方式", latestToast());

        pay.binding.integralSwitch.setChecked(true);
        // Dismissing the password dialog leaves points chosen with no password typed. The next
        // press then both toasts and shows the dialog again.
        pay.loadingDialog.dismiss();
        pay.binding.surePay.performClick();
        assertEquals("请输入积分支付密码", latestToast());
        assertTrue(pay.loadingDialog.isShowing());
        assertTrue(server.store.billPayments.isEmpty());
    }
}
