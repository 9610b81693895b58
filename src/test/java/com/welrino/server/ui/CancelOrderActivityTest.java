/*
 * Opens order 1's detail, taps cancel, gives a reason and submits. The store's first order then
 * reaches workOrderState 7 and the cancel screen finishes; both are waited for, since the request
 * completes after the click.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class CancelOrderActivityTest extends AppTestSupport {

    @Test
    public void pendingOrderIsCancelledWithAReason() {
        OrderDetailActivity detail = OrderScreens.detailOf("1");
        detail.findViewById(R.id.cancel_order).performClick();
        CancelOrderActivity cancel = open(awaitStartedActivity());
        ((EditText) cancel.findViewById(R.id.cancel_reason)).setText("时间有变");
        cancel.findViewById(R.id.submit_cancel_reason).performClick();
        // The order map is read again by each wait, so it sees the state the server writes.
        Map<String, Object> order = server.store.orders.get(0);
        assertTrue(waitUntil(() -> "7".equals(String.valueOf(order.get("workOrderState")))));
        assertTrue(waitUntil(cancel::isFinishing));
    }
}
