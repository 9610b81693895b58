package com.welrino.server.ui;

import static org.junit.Assert.assertTrue;
import static testsupport.AppTestSupport.awaitStartedActivity;
import static testsupport.AppTestSupport.open;
import static testsupport.AppTestSupport.signIn;
import static testsupport.AppTestSupport.waitUntil;

import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvalix.clez.R;
import com.welrino.server.net.bean.OrderData;

import app.server.listener.OrderListFragment;

/** Reaches the order screens as a user does: sign in, my orders, a row. */
final class OrderScreens {
    private OrderScreens() {
    }

    /** The order list of the tab orderType, loaded with count rows. */
    static OrderListFragment orderList(int orderType, int count) {
        open(signIn());
        ARouter.getInstance().build("/server/ui/OrderActivity").withInt("orderType", orderType).navigation();
        OrderActivity orders = open(awaitStartedActivity(OrderActivity.class));
        OrderListFragment list = (OrderListFragment) orders.getSupportFragmentManager().getFragments().get(0);
        assertTrue(waitUntil(() -> list.adapter.getCount() == count));
        return list;
    }

    /** The detail of the current order orderId, opened from its row and loaded. */
    static OrderDetailActivity detailOf(String orderId) {
        OrderListFragment list = orderList(1, 3);
        int row = 0;
        while (!orderId.equals(((OrderData) list.adapter.getItem(row)).getOrderId())) row++;
        ListView listView = list.getActivity().findViewById(R.id.order_list);
        listView.performItemClick(null, row + 1, 0);
        OrderDetailActivity detail = open(awaitStartedActivity());
        assertTrue(waitUntil(() -> detail.order != null));
        return detail;
    }
}
