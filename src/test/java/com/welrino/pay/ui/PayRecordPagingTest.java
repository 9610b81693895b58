/*
 * Adds twelve consumptions for December 2024 to the stub store and pages through them ten at a
 * time. The first page shows ten rows with a month total of 12.00. One load-more adds the last
 * two. A second load-more finds none, resets the page to 1 and keeps all twelve rows.
 */
package com.welrino.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import pay.ui.listener.RecordPullListener;

@RunWith(RobolectricTestRunner.class)
public class PayRecordPagingTest extends PayScreens {

    /** A month of 12 consumptions pages by 10: pulling up adds the last 2, a further pull finds none and keeps the page. */
    @Test
    public void pagesAMonthOfConsumptions() {
        // Days 10 to 21 give twelve records of 1.00 each, so the total counts all twelve while the
        // first page shows only ten.
        for (int i = 10; i < 22; i++) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("userId", "1");
            r.put("createTime", "2024-12-" + i + " 10:00:00");
            r.put("cost", "1.00");
            r.put("desction", "助餐配送");
            r.put("tradeType", "服务订单");
            server.store.consumptions.add(r);
        }
        PayRecordActivity records = openPayRow(3);
        records.loader.year = "2024";
        records.loader.month = "12";
        records.loader.confirmButton.performClick();
        assertTrue(waitUntil(() -> records.adapter.getCount() == 10));
        assertEquals("12.00", records.viewDataBinding.payTotal.getText().toString());

        new RecordPullListener(records).onLoadMore();
        assertTrue(waitUntil(() -> records.adapter.getCount() == 12));
        new RecordPullListener(records).onLoadMore();
        // The empty third page sends the page number back to 1 instead of leaving it advanced.
        assertTrue(waitUntil(() -> records.recordParams.getPage() == 1));
        assertEquals(12, records.adapter.getCount());
    }
}
