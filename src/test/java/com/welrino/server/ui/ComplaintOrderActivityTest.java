/*
 * Drives the complaint screen of order 3 from its detail screen. An empty submit must show a toast
 * asking for complaint text. A filled submit, sent after the double-tap window, must store the
 * reason on the stub server's order and close the screen.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ComplaintOrderActivityTest extends AppTestSupport {

    @Test
    public void complaintNeedsTextThenIsFiledOnTheOrder() {
        OrderDetailActivity detail = OrderScreens.detailOf("3");
        detail.findViewById(R.id.complaint_order).performClick();
        ComplaintOrderActivity complaint = open(awaitStartedActivity());
        complaint.findViewById(R.id.submit_complaint_reason).performClick();
        assertEquals("请输入投诉内容", latestToast());
        ((EditText) complaint.findViewById(R.id.complaint_reason)).setText("服务人员迟到");
        try {
            Thread.sleep(1100); // a second tap within a second is dropped as a double tap
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        complaint.findViewById(R.id.submit_complaint_reason).performClick();
        // Index 2 of the stub store's orders is the record that must receive the reason. The map
        // is read inside the poll, so the server's later write to it is seen.
        Map<String, Object> order = server.store.orders.get(2);
        assertTrue(waitUntil(() -> "服务人员迟到".equals(order.get("complainReason"))));
        assertTrue(waitUntil(complaint::isFinishing));
    }
}
