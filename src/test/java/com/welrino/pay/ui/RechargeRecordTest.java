/*
 * Opens the Pay tab's fifth menu row, which uses the same record screen with type 0 for recharges.
 * January 2025 must show one recharge with a total of 300.00. February must show no rows and a
 * blank total.
 */
package com.welrino.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RechargeRecordTest extends PayScreens {

    /** Pay menu 充值记录 (type 0): January 2025 holds the Alipay recharge of 300.00; a month with none shows none. */
    @Test
    public void showsRechargesByMonth() {
        PayRecordActivity records = openPayRow(4);
        // Type 0 is what makes this screen list recharges rather than consumptions.
        assertEquals(0, records.type);
        records.loader.year = "2025";
        records.loader.month = "1";
        records.loader.confirmButton.performClick();
        assertTrue(waitUntil(() -> records.adapter.getCount() == 1));
        assertEquals("300.00", records.viewDataBinding.payTotal.getText().toString());

        records.loader.month = "2";
        records.loader.confirmButton.performClick();
        assertTrue(waitUntil(() -> records.adapter.getCount() == 0));
        // A month with no recharges leaves the total text empty rather than showing a zero amount.
        assertEquals("", records.viewDataBinding.payTotal.getText().toString());
    }
}
