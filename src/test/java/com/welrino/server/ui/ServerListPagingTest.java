/*
 * Adds five copies of the first stored service so the list can reach eight. It checks that the
 * Service tab loads six and a footer tap brings in the rest. A list row then opens the detail with
 * its serviceId, and the row's click_me control opens the place-order form.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ralvalix.clez.R;
import com.welrino.user.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import app.server.listener.ServerListFragment;
import testsupport.AppTestSupport;

/** The Service tab pages six services at a time; a row opens the detail, its button the order form. */
@RunWith(RobolectricTestRunner.class)
public class ServerListPagingTest extends AppTestSupport {

    @Test
    public void servicesArePagedSixAtATimeAndARowOpensDetailOrPlaceOrder() {
        for (int i = 1; i <= 5; i++) {
            Map<String, Object> service = new LinkedHashMap<>(server.store.services.get(0));
            // The ids 111 to 115 keep each copy distinct from the others.
            service.put("serviceId", "11" + i);
            service.put("serviceName", "陪诊服务" + i);
            server.store.services.add(service);
        }
        MainActivity main = open(signIn());
        ServerListFragment list = openTab(main, R.id.title_service, ServerListFragment.class);
        assertTrue(waitUntil(() -> list.serverAdapter.getCount() == 6));
        // Tapping the footer asks for the next page.
        list.viewDataBinding.listView.getFooterView().performClick();
        assertTrue(waitUntil(() -> list.serverAdapter.getCount() == 8));

        // List position 1 holds adapter item 0, as the serviceId check below shows, so the list
        // puts one row ahead of its items.
        list.viewDataBinding.listView.performItemClick(null, 1, 0);
        Intent detail = awaitStartedScreen();
        assertEquals(ServerDetailActivity.class.getName(), startedClassName(detail));
        String serviceId = ((com.welrino.server.net.bean.ServerData) list.serverAdapter.getItem(0)).getServiceId();
        assertEquals(serviceId, detail.getStringExtra("serviceId"));

        // getView builds a fresh row for item 0, so its button can be tapped without that row
        // being on screen.
        View row = list.serverAdapter.getView(0, null, list.viewDataBinding.listView);
        row.findViewById(R.id.click_me).performClick();
        assertEquals(PlaceOrderActivity.class.getName(), startedClassName(awaitStartedScreen()));
    }
}
