package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.ralvalix.clez.R;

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
        PlaceOrderActivity form = PlaceOrderForm.open101();
        // the form's rows have room on the screen, and the day wheel lies within the date picker
        assertTrue(form.findViewById(R.id.order_info).getHeight() > 0);
        tapRow(form.findViewById(R.id.order_info), 1);
        View picker = form.datePicker.contentView;
        int width = form.datePicker.getWindow().getWidth(), height = form.datePicker.getWindow().getHeight();
        picker.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, width, height);
        View day = picker.findViewById(R.id.wv_day);
        Rect shown = new Rect(0, 0, day.getWidth(), day.getHeight());
        ((ViewGroup) picker).offsetDescendantRectToMyCoords(day, shown);
        assertTrue(day.getHeight() > 0 && shown.bottom <= height);
        form.datePicker.getWindow().dismiss();
        PlaceOrderForm.fill(form, "现金支付");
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
