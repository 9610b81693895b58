/*
 * Moves the first order's service time to ten minutes from now and tries to cancel it. The app
 * refuses with a toast about the 30-minute limit, the stored state stays 3, and the cancel screen
 * stays open.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.util.Map;

import testsupport.AppTestSupport;

/** The 30-minute rule: an order for 10 minutes ahead, its time unpadded as the time picker sends it ("7:54"), cannot be cancelled. */
@RunWith(RobolectricTestRunner.class)
public class CancelOrderTooLateTest extends AppTestSupport {

    @Test
    public void anOrderTenMinutesAheadIsRefusedItsCancel() {
        LocalDateTime soon = LocalDateTime.now().plusMinutes(10);
        Map<String, Object> order = server.store.orders.get(0);
        // Both fields are written under the store's lock, so the server never reads the new date
        // with the old time.
        synchronized (server.store) {
            order.put("serviceDate", soon.toLocalDate().toString());
            // Hour and minute are joined without padding, so 9:05 is written 9:5.
            order.put("serviceTime", soon.getHour() + ":" + soon.getMinute());
        }
        OrderDetailActivity detail = OrderScreens.detailOf("1");
        detail.findViewById(R.id.cancel_order).performClick();
        CancelOrderActivity cancel = open(awaitStartedActivity());
        ((EditText) cancel.findViewById(R.id.cancel_reason)).setText("时间有变");
        cancel.findViewById(R.id.submit_cancel_reason).performClick();
        assertTrue(waitUntil(() -> "抱歉，距离服务开始已少于30分钟，订单无法取消".equals(latestToast())));
        assertEquals("3", String.valueOf(order.get("workOrderState")));
        assertFalse(cancel.isFinishing());
    }
}
