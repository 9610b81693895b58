package com.welrino.nursing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NursingBillActivityTest extends NursingScreens {

    /** Pay tab, 养老院账单: issued bills, in a list that has room, and their total; March 2025 alone; then that month's lines not yet billed. */
    @Test
    public void showsBillsByMonth() {
        NursingBillActivity bills = openBills();
        assertTrue(waitUntil(() -> bills.adapter.getCount() == 3));
        assertTrue(bills.binding.billListView.getHeight() > 0);
        // the bar's white words lie on a coloured strip; the two tabs have words
        assertNotNull(((android.view.View) bills.binding.billTitleBar.getParent()).getBackground());
        assertEquals(((android.view.View) bills.binding.billTitleBar.getParent()).getBottom(), bills.binding.tvBillPayList.getTop());
        assertEquals("未出账单", bills.binding.tvBillCostList.getText().toString());
        assertEquals("已出账单共计：900.00", bills.binding.tvBillCount.getText().toString());
        assertTrue(textsOf(row(bills.binding.billListView, bills.adapter, 0)).contains("2025-02-01至2025-02-28"));

        bills.filterPopup.year = "2025";
        bills.filterPopup.month = "3";
        bills.filterPopup.confirmButton.performClick();
        assertTrue(waitUntil(() -> bills.adapter.getCount() == 1));
        assertEquals("2025-03", bills.binding.tvBillPayList.getText().toString());
        assertEquals("已出账单共计：300.00", bills.binding.tvBillCount.getText().toString());

        bills.binding.tvBillCostList.performClick();
        assertTrue(waitUntil(() -> bills.summaryAdapter.getCount() == 2));
        assertEquals("未出账单共计：100.00", bills.binding.tvBillCount.getText().toString());
    }
}
