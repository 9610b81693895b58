/*
 * Turns the pay switch off on the stub server's "*" admin entry and empties the user's points. The
 * pay screen must toast "支付开关未开启" on opening. Choosing points must raise an alert and turn the
 * switch back off. A later press of pay toasts the same refusal, and no payment reaches the
 * server.
 */
package com.welrino.nursing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ralvalix.clez.R;

@RunWith(RobolectricTestRunner.class)
public class PayBillRefusalsTest extends NursingScreens {

    /** With the organisation's pay switch off and no points: "支付开关未开启", and the points switch is refused and turned back off. */
    @Test
    public void refusesWithPaySwitchOffAndNoPoints() {
        // Setting payOn to "1" is what this test uses for the switch being off.
        server.store.admins.get("*").put("payOn", "1");
        // Zero points makes the Pay tab show "0.0", which is the balance openBills is told to wait
        // for.
        server.store.integrals.get("1").put("cost", 0.0);
        NursingBillActivity bills = openBills("0.0");
        row(bills.binding.billListView, bills.adapter, 0).findViewById(R.id.tv_pay_bill).performClick();
        PayBillActivity pay = open(awaitStartedActivity());
        assertTrue(waitUntil(() -> "支付开关未开启".equals(latestToast())));

        pay.binding.integralSwitch.setChecked(true);
        assertEquals("没有积分或没有积分信息！", latestDialogMessage());
        // The points switch is only checked as off after the alert is dismissed.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().dismiss();
        assertTrue(waitUntil(() -> !pay.binding.integralSwitch.isChecked()));
        // Clearing toasts makes sure the next check sees the toast from the pay press, not the one
        // shown on opening.
        org.robolectric.shadows.ShadowToast.reset();
        pay.binding.surePay.performClick();
        assertEquals("支付开关未开启", latestToast());
        assertTrue(server.store.billPayments.isEmpty());
    }
}
