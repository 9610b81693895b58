package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvalix.clez.R;
import com.welrino.common.ui.adapter.bean.PayWayItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PlaceOrderActivityTest extends AppTestSupport {

    /** Opens the order form of service 101 and fills date and time as the pickers do, paying by the way of type. */
    static PlaceOrderActivity form(int payType) {
        open(signIn());
        ARouter.getInstance().build("/server/ui/PlaceOrderActivity").withString("serviceId", "101").navigation();
        PlaceOrderActivity a = open(awaitStartedActivity());
        assertTrue(waitUntil(() -> a.serverData != null && a.addressInfo != null && !a.payWaySelect.adapter.dataList.isEmpty()));
        a.datePicker.listener.onDateSelected("2030", "6", "1");
        a.timePicker.listener.onTimeSelected("10", "30");
        for (Object item : a.payWaySelect.adapter.dataList) {
            if (((PayWayItem) item).getType() == payType) a.payWaySelect.listener.onPayWaySelected((PayWayItem) item);
        }
        return a;
    }

    static void placeOrder(PlaceOrderActivity a) {
        a.findViewById(R.id.sure_place_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void cashOrderWithTheDefaultAddressIsPlacedAndShowsThePayResult() {
        PlaceOrderActivity a = form(2);
        int before = server.store.orders.size();
        placeOrder(a);
        assertEquals(PayCallBackActivity.class.getName(), startedClassName(awaitStartedActivity()));
        assertEquals(before + 1, server.store.orders.size());
        Map<String, Object> order = server.store.orders.get(before);
        assertEquals("101", order.get("serviceId"));
        assertEquals("3", order.get("payWay"));
        assertEquals("2030-06-01", order.get("serviceDate"));
    }
}
