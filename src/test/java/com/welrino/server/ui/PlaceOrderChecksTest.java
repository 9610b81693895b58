/*
 * Checks the order form's count controls against the total fee, then the question that Back asks.
 */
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

    /** Count by +/- and its dialog (at most 100), then Back's question. (The demand's checks come after the date's, which fails: see PlaceOrderActivityTest.) */
    @Test
    public void countAndBackAreChecked() {
        PlaceOrderActivity form = PlaceOrderForm.filled("支付宝支付");
        RecyclerView rows = form.findViewById(R.id.order_info);
        TextView total = form.findViewById(R.id.tv_total_fee);
        rowAt(rows, 0).findViewById(R.id.add_count).performClick();
        // One + gives ￥160.0 and a count of 3 gives ￥240.0. So a unit costs 80 (240 / 3), and the
        // count starts at 1 (160 / 80 - 1).
        assertEquals("￥160.0", total.getText().toString());
        tapRow(rows, 0);
        // 101 is one over the limit of 100, so confirming changes neither the count nor the total.
        form.countInputDialog.inputView.setText("101");
        form.countInputDialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("￥160.0", total.getText().toString());
        tapRow(rows, 0);
        form.countInputDialog.inputView.setText("3");
        form.countInputDialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("￥240.0", total.getText().toString());

        // Back opens exitDialog, and confirming it must finish the activity.
        form.onBackPressed();
        assertEquals("订单未完成，是否退出页面？", form.exitDialog.promptView.getText().toString());
        form.exitDialog.findViewById(R.id.tv_sure).performClick();
        assertTrue(form.isFinishing());
    }
}
