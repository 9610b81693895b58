package com.welrino.server.ui;

import static org.junit.Assert.assertTrue;
import static testsupport.AppTestSupport.awaitStartedActivity;
import static testsupport.AppTestSupport.open;
import static testsupport.AppTestSupport.rowAt;
import static testsupport.AppTestSupport.signIn;
import static testsupport.AppTestSupport.tapRow;
import static testsupport.AppTestSupport.waitUntil;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvalix.clez.R;
import com.welrino.common.ui.adapter.bean.PayWayItem;

import org.robolectric.shadows.ShadowDialog;

/** Fills the order form of service 101 as a user does: pickers, demand, pay way, then the confirm. */
public final class PlaceOrderForm {
    private PlaceOrderForm() {
    }

    /** Signs in and opens the order form of service 101, loaded with the service, the default address and the pay ways. */
    public static PlaceOrderActivity open101() {
        open(signIn());
        return openForm();
    }

    /** Opens the order form of service 101 (signed in), loaded with the service, the default address and the pay ways. */
    public static PlaceOrderActivity openForm() {
        ARouter.getInstance().build("/server/ui/PlaceOrderActivity").withString("serviceId", "101").navigation();
        PlaceOrderActivity a = open(awaitStartedActivity(PlaceOrderActivity.class));
        assertTrue(waitUntil(() -> a.serverData != null && a.addressInfo != null && !a.payWaySelect.adapter.dataList.isEmpty()));
        return a;
    }

    /** The form opened, with the service date a year from today at the time now, paid by the pay way named. */
    public static PlaceOrderActivity filled(String payWay) {
        return fill(open101(), payWay);
    }

    /** Fills the form a: the service date a year from today at the time now, paid by the pay way named. */
    public static PlaceOrderActivity fill(PlaceOrderActivity a, String payWay) {
        RecyclerView form = a.findViewById(R.id.order_info);
        tapRow(form, 1);
        String thisYear = a.datePicker.year;
        turnOneRowDown(a.datePicker.contentView.findViewById(R.id.wv_year));
        assertTrue(waitUntil(() -> !thisYear.equals(a.datePicker.year)));
        a.datePicker.contentView.findViewById(R.id.tv_sure).performClick();
        tapRow(form, 2);
        a.timePicker.contentView.findViewById(R.id.tv_sure).performClick();
        a.findViewById(R.id.rl_pay).performClick();
        int i = 0;
        while (!payWay.equals(((PayWayItem) a.payWaySelect.adapter.dataList.get(i)).getPayWay())) i++;
        tapRow(a.payWaySelect.contentView.findViewById(R.id.pay_way_list), i);
        return a;
    }

    /** Types the service demand into its row. */
    public static void typeDemand(PlaceOrderActivity a, String demand) {
        RecyclerView form = a.findViewById(R.id.order_info);
        ((EditText) rowAt(form, 4).findViewById(R.id.demand)).setText(demand);
    }

    /** Taps the order button and confirms "是否立即下单？". */
    public static void placeOrder(PlaceOrderActivity a) {
        a.findViewById(R.id.sure_place_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
    }

    /** Drags a wheel up by one row and lets go, as a finger does; the wheel then selects the next item. */
    private static void turnOneRowDown(View wheel) {
        float row = wheel.getResources().getDisplayMetrics().density * 20 * 2;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, 500 - row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, 500 - row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 10, 500 - row, 0));
    }
}
