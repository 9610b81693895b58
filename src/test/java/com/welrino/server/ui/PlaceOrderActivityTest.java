package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Map;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PlaceOrderActivityTest extends AppTestSupport {

    @Test
    public void cashOrderIsPlacedAndGoingHomeClosesThePayScreens() {
        server.store.admins.get("*").put("cashPayOn", "2");
        PlaceOrderActivity form = PlaceOrderForm.filled("现金支付");
        rowAt(form.findViewById(R.id.order_info), 3).findViewById(R.id.emergency).performClick();
        int before = server.store.orders.size();
        PlaceOrderForm.placeOrder(form);
        PayCallBackActivity result = open(awaitStartedActivity(PayCallBackActivity.class));
        Map<String, Object> order = server.store.orders.get(before);
        assertEquals("101", order.get("serviceId"));
        assertEquals("3", order.get("payWay"));
        assertEquals(LocalDate.now().plusYears(1).toString(), order.get("serviceDate"));
        assertEquals("2", order.get("emergencyDegree"));
        assertEquals("下单成功", ((TextView) result.findViewById(R.id.pay_result)).getText().toString());
        result.findViewById(R.id.return_home).performClick();
        assertTrue(result.isFinishing());
        assertTrue(form.isFinishing());
    }
}
