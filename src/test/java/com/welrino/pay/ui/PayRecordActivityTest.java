/*
 * Opens the consumption records from the Pay tab's fourth menu row and queries March, then
 * February 2025. Each month must show one row, with totals of 15.00 and 280.00.
 */
package com.welrino.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayRecordActivityTest extends PayScreens {

    /** Pay menu 消费记录, by month: March 2025 holds one consumption of 15.00, February one of 280.00. */
    @Test
    public void showsConsumptionsByMonth() {
        PayRecordActivity records = openPayRow(3);
        // The loader's year and month fields are set directly, and its confirm button runs the
        // query.
        records.loader.year = "2025";
        records.loader.month = "3";
        records.loader.confirmButton.performClick();
        assertTrue(waitUntil(() -> records.adapter.getCount() == 1));
        assertEquals("15.00", records.viewDataBinding.payTotal.getText().toString());

        records.loader.month = "2";
        records.loader.confirmButton.performClick();
        // The wait is on the total, not the count, because the count is already 1 from March.
        assertTrue(waitUntil(() -> "280.00".equals(records.viewDataBinding.payTotal.getText().toString())));
        assertEquals(1, records.adapter.getCount());
    }
}
