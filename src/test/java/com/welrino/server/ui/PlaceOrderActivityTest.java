package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PlaceOrderActivityTest extends AppTestSupport {

    /**
     * The date picker joins year and month with a blank literal (DatePickerListener): the order date
     * reads "yyyyMM-dd", and the order's time check splits it into too few parts and throws, so no
     * order is made.
     */
    @Test
    public void pickedDateLacksTheYearSeparatorAndPlacingTheOrderFails() {
        server.store.admins.get("*").put("cashPayOn", "2");
        PlaceOrderActivity form = PlaceOrderForm.filled("现金支付");
        LocalDate date = LocalDate.now().plusYears(1);
        assertEquals(String.format("%d%02d-%02d", date.getYear(), date.getMonthValue(), date.getDayOfMonth()),
                form.orderAdapter.orderInfo.getServerDate());
        int before = server.store.orders.size();
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> {
            PlaceOrderForm.placeOrder(form);
            waitUntil(() -> false);
        });
        assertEquals(before, server.store.orders.size());
    }
}
