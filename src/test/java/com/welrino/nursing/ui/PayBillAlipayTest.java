/*
 * Opens the unpaid bill's pay screen, waits for its two pay ways, opens the way picker from the
 * pay row and picks the second row, Alipay. It then presses pay. The stub store must record
 * exactly one payment of type "1" left "unpaid", with the bill still in state "1" and the points
 * still at 500. The progress dialog must close, no alert may remain showing, and the screen must
 * stay open.
 */
package com.welrino.nursing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.ralvalix.clez.R;

import app.address.picker.PayWaySelectDialog;

@RunWith(RobolectricTestRunner.class)
public class PayBillAlipayTest extends NursingScreens {

    /**
     * The unpaid bill by Alipay: an order goes out (type 1), the channel reports nothing back, the bill stays unpaid;
     * the order's reply ends the progress dialog and leaves no blank alert over the screen.
     */
    @Test
    public void alipayPaymentEndsUnpaid() {
        NursingBillActivity bills = openBills();
        row(bills.binding.billListView, bills.adapter, 0).findViewById(R.id.tv_pay_bill).performClick();
        PayBillActivity pay = open(awaitStartedActivity());
        PayWaySelectDialog ways = pay.listAdapter;
        // The picker's rows must be loaded before the pay row is tapped, or the Alipay row would
        // not be there to tap.
        assertTrue(waitUntil(() -> ways.adapter.getItemCount() == 2));
        pay.binding.payLayout.performClick();
        tapRow((RecyclerView) ways.contentView.findViewById(R.id.pay_way_list), 1);
        assertEquals("支付宝支付", pay.binding.payWayText.getText().toString());
        pay.binding.surePay.performClick();

        // Waiting on the payment count confirms the order reached the server before its fields are
        // read.
        assertTrue(waitUntil(() -> server.store.billPayments.size() == 1));
        assertEquals("1", String.valueOf(server.store.billPayments.get(0).get("type")));
        assertEquals("unpaid", server.store.billPayments.get(0).get("state"));
        assertEquals("1", String.valueOf(server.store.payBills.get(1).get("state")));
        assertEquals(500.0, (Double) server.store.integrals.get("1").get("cost"), 0.001);
        assertTrue(waitUntil(() -> !pay.progressDialog.isShowing()));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Either no alert was ever built or the latest one is hidden.
        assertTrue(alert == null || !alert.isShowing());
        // The screen stays open because the payment did not complete.
        assertFalse(pay.isFinishing());
    }
}
