package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PlaceOrderChecksTest extends AppTestSupport {

    @Test
    public void demandOfEightyOneCharactersIsRefused() {
        PlaceOrderActivity a = PlaceOrderActivityTest.form(2);
        int before = server.store.orders.size();
        StringBuilder demand = new StringBuilder();
        for (int i = 0; i < 81; i++) demand.append('a');
        ((EditText) a.findViewById(R.id.demand)).setText(demand);
        PlaceOrderActivityTest.placeOrder(a);
        assertTrue(waitUntil(() -> "服务需求不能超过80个字".equals(latestToast())));
        assertEquals(before, server.store.orders.size());
    }
}
