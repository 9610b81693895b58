package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PlaceOrderChecksTest extends AppTestSupport {

    /** Count by +/- and its dialog (at most 100), the demand's length and characters, then Back's question. */
    @Test
    public void countDemandAndBackAreChecked() {
        PlaceOrderActivity form = PlaceOrderForm.filled("支付宝支付");
        RecyclerView rows = form.findViewById(R.id.order_info);
        TextView total = form.findViewById(R.id.tv_total_fee);
        rowAt(rows, 0).findViewById(R.id.add_count).performClick();
        assertEquals("￥160.0", total.getText().toString());
        tapRow(rows, 0);
        form.countInputDialog.inputView.setText("101");
        form.countInputDialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("￥160.0", total.getText().toString());
        tapRow(rows, 0);
        form.countInputDialog.inputView.setText("3");
        form.countInputDialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("￥240.0", total.getText().toString());

        int before = server.store.orders.size();
        PlaceOrderForm.typeDemand(form, new String(new char[81]).replace('\0', 'a'));
        assertEquals("81/80", ((TextView) form.findViewById(R.id.demand_size)).getText().toString());
        PlaceOrderForm.placeOrder(form);
        assertTrue(waitUntil(() -> "服务需求不能超过80个字".equals(latestToast())));
        PlaceOrderForm.typeDemand(form, "请带毛巾!");
        PlaceOrderForm.placeOrder(form);
        assertTrue(waitUntil(() -> "服务需求不能输入特殊字符".equals(latestToast())));
        assertEquals(before, server.store.orders.size());

        form.onBackPressed();
        assertEquals("订单未完成，是否退出页面？", form.exitDialog.promptView.getText().toString());
        form.exitDialog.findViewById(R.id.tv_sure).performClick();
        assertTrue(form.isFinishing());
    }
}
