package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PlaceOrderChecksTest extends AppTestSupport {

    @Test
    public void demandOfEightyOneCharactersIsRefused() {
        PlaceOrderActivity a = PlaceOrderActivityTest.form(server, 2);
        int before = server.store.orders.size();
        StringBuilder demand = new StringBuilder();
        for (int i = 0; i < 81; i++) demand.append('a');
        RecyclerView form = a.findViewById(R.id.order_info);
        form.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        form.layout(0, 0, 1080, 20000);
        ((EditText) form.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.demand)).setText(demand);
        PlaceOrderActivityTest.placeOrder(a);
        assertTrue(waitUntil(() -> "服务需求不能超过80个字".equals(latestToast())));
        assertEquals(before, server.store.orders.size());
    }
}
