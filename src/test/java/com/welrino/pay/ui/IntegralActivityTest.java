/*
 * Opens the points screen from the Pay tab's points tile and waits for a balance starting with
 * "200". It then sets the loading helper's year and month and confirms to query one month at a
 * time. February 2025 has one record of 50 with operate type "2", and January has one of 250. A
 * later load-more must find nothing: the page returns to 0, the list keeps its one row, and no
 * toast appears.
 */
package com.welrino.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.welrino.pay.net.bean.IntegralRecord;

import pay.ui.listener.IntegralPullListener;

@RunWith(RobolectricTestRunner.class)
public class IntegralActivityTest extends PayScreens {

    /** The points tile: 200.00 government points; by month the points spent (-50) and granted (+250); no more pages. */
    @Test
    public void showsGovernmentPointsByMonth() {
        IntegralActivity integral = openFrom(openPayTab().viewDataBinding.llMyIntegral);
        assertTrue(waitUntil(() -> integral.viewDataBinding.integralCount.getText().toString().startsWith("200")));

        integral.loadingHelper.year = "2025";
        integral.loadingHelper.month = "2";
        integral.loadingHelper.confirmButton.performClick();
        // Both the size and the record's value are checked, because the list already held one row
        // before the month changed.
        assertTrue(waitUntil(() -> integral.adapter.items.size() == 1
                && "50".equals(((IntegralRecord) integral.adapter.items.get(0)).getChangeIntegral())));
        assertEquals("2", ((IntegralRecord) integral.adapter.items.get(0)).getOperateType());

        integral.loadingHelper.month = "1";
        integral.loadingHelper.confirmButton.performClick();
        assertTrue(waitUntil(() -> integral.adapter.items.size() == 1
                && "250".equals(((IntegralRecord) integral.adapter.items.get(0)).getChangeIntegral())));

        // A fresh pull listener bound to the screen runs the same load-more the list would.
        new IntegralPullListener(integral).onLoadMore();
        assertTrue(waitUntil(() -> integral.recordParams.getPage() == 0));
        assertEquals(1, integral.adapter.items.size());
        assertNull(latestToast());
    }
}
