package com.welrino.nursing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillDetailActivityTest extends NursingScreens {

    /** A bill row's 账单详情 opens the bill's detail (amount, cycle, status, its lines), then its receipt with the home's name. */
    @Test
    public void opensABillAndItsReceipt() {
        NursingBillActivity bills = openBills();
        android.widget.TextView detailButton = row(bills.binding.billListView, bills.adapter, 0).findViewById(R.id.tv_bill_detail);
        assertEquals("账单详情", detailButton.getText().toString());
        detailButton.performClick();
        BillDetailActivity detail = open(awaitStartedActivity());
        assertTrue(waitUntil(() -> detail.adapter.getCount() == 2));
        assertEquals("2025-02-01至2025-02-28", detail.binding.tvBillStatus.getText().toString());
        assertEquals("待缴费", detail.binding.tvBillCount.getText().toString());
        assertTrue(textsOf(row(detail.binding.billListView, detail.adapter, 0)).contains("床位费"));
        // the bar's white words lie on a coloured strip (the bar's own background is cleared)
        assertNotNull(((android.view.View) detail.binding.billTitleBar.getParent()).getBackground());

        detail.binding.billMoneyCard.performClick();
        BillMoneyDetailActivity receipt = open(awaitStartedActivity());
        assertEquals("西湖颐养院", receipt.binding.tvBillMoney.getText().toString());
        assertNotNull(((android.view.View) receipt.binding.billTitleBar.getParent()).getBackground());
        assertEquals("2025-02-01至2025-02-28", receipt.binding.tvBillCycle.getText().toString());
        assertTrue(waitUntil(() -> textsOf(rowAt(receipt.binding.billRecyclerView, 1)).contains("2号楼301-1床")));
        // a row's (blank) title and its value share one line
        android.view.View bedRow = rowAt(receipt.binding.billRecyclerView, 1);
        assertTrue(bedRow.getHeight() < 2 * viewWithText(bedRow, "2号楼301-1床").getHeight());
    }
}
