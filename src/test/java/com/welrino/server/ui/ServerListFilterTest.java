/*
 * Filters the Service tab's three services through OrderConditionView by sales order, by a class
 * picked in the two-level class popup and by price ranges from the price popup. filterByPrice
 * fills the popup, taps complete and returns the latest dialog message. Rejected ranges are
 * therefore read as dialog text, an empty result as a toast and an accepted range as the list
 * contents.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ralvalix.clez.R;
import com.welrino.server.net.bean.ServerData;
import com.welrino.server.ui.widget.OrderConditionView;
import com.welrino.user.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.server.listener.ServerListFragment;
import testsupport.AppTestSupport;

/** The Service tab's filters: sales, class, price with its checks, and the empty result. */
@RunWith(RobolectricTestRunner.class)
public class ServerListFilterTest extends AppTestSupport {

    @Test
    public void servicesAreFilteredBySalesClassAndPriceWithItsChecks() {
        MainActivity main = open(signIn());
        ServerListFragment list = openTab(main, R.id.title_service, ServerListFragment.class);
        assertTrue(waitUntil(() -> list.serverAdapter.getCount() == 3));
        OrderConditionView conditions = list.viewDataBinding.orderConditionView;

        conditions.viewDataBinding.saleCount.performClick();
        // Sorting by sales keeps all three services but puts 助餐配送 first.
        assertTrue(waitUntil(() -> list.serverAdapter.getCount() == 3 && "助餐配送".equals(first(list))));

        conditions.viewDataBinding.classSpinner.performClick();
        ListView primary = conditions.serviceClassPopup.leftList;
        // Waits until the primary list has a row 2 before tapping it.
        assertTrue(waitUntil(() -> primary.getAdapter().getCount() > 2));
        primary.performItemClick(null, 2, 0);
        ListView secondary = conditions.serviceClassPopup.rightList;
        // The last row of the secondary list is picked, whatever its count.
        secondary.performItemClick(null, secondary.getAdapter().getCount() - 1, 0);
        // The class choice narrows the list to the single 家政保洁 service.
        assertTrue(waitUntil(() -> list.serverAdapter.getCount() == 1 && "家政保洁".equals(first(list))));
        // the class and price popups cover the list under them (their window itself is transparent)
        conditions.viewDataBinding.selectLayout.performClick();
        assertTrue(conditions.serviceClassPopup.contentView.getBackground() != null && conditions.servicePopup.contentView.getBackground() != null);

        // A max of 50 below a min of 100 is refused.
        assertEquals("最大价格不能小于最小价格", filterByPrice(conditions, "100", "50"));
        // A blank min with a max of 200000 is refused for exceeding 100,000.
        assertEquals("最大价格不能超过100,000", filterByPrice(conditions, "", "200000"));
        // This range matches nothing. The returned dialog text is ignored because the result shows
        // as a toast.
        filterByPrice(conditions, "1000", "2000");
        // shown once the empty page arrives (a later toast of another reply may follow it)
        assertTrue(waitUntil(() -> org.robolectric.shadows.ShadowToast.showedToast("暂无服务信息")));
        filterByPrice(conditions, "50", "70");
        assertTrue(waitUntil(() -> list.serverAdapter.getCount() == 1 && "家政保洁".equals(first(list))));
    }

    /**
     * Returns null on an empty list, so the waits that compare names do not throw.
     */
    private static String first(ServerListFragment list) {
        return list.serverAdapter.getCount() == 0 ? null : ((ServerData) list.serverAdapter.getItem(0)).getServiceName();
    }

    private static String filterByPrice(OrderConditionView conditions, String min, String max) {
        conditions.viewDataBinding.selectLayout.performClick();
        View popup = conditions.servicePopup.contentView;
        ((EditText) popup.findViewById(R.id.start_money)).setText(min);
        ((EditText) popup.findViewById(R.id.end_money)).setText(max);
        popup.findViewById(R.id.complete_select).performClick();
        waitUntil(() -> true);
        // The latest dialog may be an older one when the range is accepted; the callers that
        // expect a list result ignore the value.
        return latestDialogMessage();
    }
}
