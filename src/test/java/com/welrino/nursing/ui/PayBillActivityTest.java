package com.welrino.nursing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ralvalix.clez.R;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PayBillActivityTest extends NursingScreens {

    /** The unpaid bill (300.00), by its row's 缴费, paid in points with the pay password: the points drop, the screen closes, the list shows it paid. */
    @Test
    public void paysABillInPointsWithThePayPassword() {
        NursingBillActivity bills = openBills();
        android.widget.TextView payButton = row(bills.binding.billListView, bills.adapter, 0).findViewById(R.id.tv_pay_bill);
        assertEquals("缴费", payButton.getText().toString());
        payButton.performClick();
        PayBillActivity pay = open(awaitStartedActivity());
        // the chosen pay way shows inside the row a tap on which offers the ways
        assertSame(pay.binding.payLayout, pay.binding.payWayText.getParent());
        pay.binding.integralSwitch.setChecked(true);
        assertTrue(pay.loadingDialog.isShowing());
        pay.loadingDialog.pwdInput.setText("123456");
        pay.loadingDialog.findViewById(R.id.sure_pay).performClick();
        pay.binding.surePay.performClick();

        assertTrue(waitUntil(pay::isFinishing));
        Map<String, Object> bill = server.store.payBills.get(1);
        assertEquals("3", String.valueOf(bill.get("state")));
        assertEquals(200.0, (Double) server.store.integrals.get("1").get("cost"), 0.001);
        assertTrue(waitUntil(() -> textsOf(row(bills.binding.billListView, bills.adapter, 0)).contains("已缴费")));
    }
}
