package com.welrino.nursing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import com.ralvalix.clez.R;

import app.address.picker.PayWaySelectDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class PayBillOrderReplyTest extends NursingScreens {

    /** The unpaid bill by Alipay: once the order's reply is in, the progress dialog ends and no blank alert is left over the screen. */
    @Test
    public void orderReplyEndsTheProgressWithoutABlankAlert() {
        NursingBillActivity bills = openBills();
        row(bills.binding.billListView, bills.adapter, 0).findViewById(R.id.tv_pay_bill).performClick();
        PayBillActivity pay = open(awaitStartedActivity());
        PayWaySelectDialog ways = pay.listAdapter;
        assertTrue(waitUntil(() -> ways.adapter.getItemCount() == 2));
        View screen = pay.getWindow().getDecorView();
        touchText(screen, "支付");
        tapRow((RecyclerView) ways.contentView.findViewById(R.id.pay_way_list), 1);
        assertEquals("支付宝支付", pay.binding.payWayText.getText().toString());
        touchText(screen, "确定");

        assertTrue(waitUntil(() -> server.store.billPayments.size() == 1 && !pay.progressDialog.isShowing()));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert == null || !alert.isShowing());
        assertFalse(pay.isFinishing());
    }
}
