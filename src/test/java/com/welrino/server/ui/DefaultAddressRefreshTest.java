/*
 * Adds a second, non-default address to the stub store and signs in, then waits for both service
 * lists to show three services. It long-presses the new address row and confirms the dialog. It
 * then polls until the store holds the new default and both lists have shrunk to one service.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvalix.clez.R;
import com.welrino.server.net.bean.ServerData;
import com.welrino.user.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import app.home.ui.HomeFragment;
import app.server.listener.ServerListFragment;
import testsupport.AppTestSupport;

/** A long press makes an address the default; the new default address (CHANGE_DEFAULT_ADDRESS_HOME / _SERVER) reloads the services of Home and of the Service tab. */
@RunWith(RobolectricTestRunner.class)
public class DefaultAddressRefreshTest extends AppTestSupport {

    @Test
    public void newDefaultAddressRefreshesHomeAndServiceTab() {
        // The copy of the first stored address keeps every other field. Only the id, the area
        // fields and the default flag are overridden.
        Map<String, Object> other = new LinkedHashMap<>(server.store.addresses.get(0));
        other.put("id", "2");
        other.put("district", "上城区");
        other.put("street", "湖滨街道");
        other.put("abcode", "330102");
        other.put("address", "浙江省#杭州市#上城区#湖滨街道#延安路1号");
        // With "0" the first address stays the default at sign-in, so both lists first load for
        // it.
        other.put("defaultAddr", "0");
        server.store.addresses.add(other);
        MainActivity main = open(signIn());
        // The fragment manager lists every attached fragment, and the loop keeps the HomeFragment.
        // The lambdas below can capture only effectively final variables, so the loop's variable
        // is copied into one.
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        HomeFragment h = home;
        assertTrue(waitUntil(() -> h.serviceAdapter.getItemCount() == 3));
        ServerListFragment list = openTab(main, R.id.title_service, ServerListFragment.class);
        assertTrue(waitUntil(() -> list.serverAdapter.getCount() == 3));

        // The address screen is reached through its ARouter path. Its list must show both stored
        // addresses before a row is pressed.
        ARouter.getInstance().build("/server/ui/ServerActivityui/ServerAddressActivity").navigation();
        ServerAddressActivity addresses = open(awaitStartedActivity(ServerAddressActivity.class));
        assertTrue(waitUntil(() -> addresses.addressAdapter.getItemCount() == 2));
        // Row 1 is taken to be the added address, which the store holds second.
        rowAt(addresses.viewDataBinding.serverAddressList, 1).performLongClick();
        assertEquals("是否设为默认地址？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_prompt)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // The app's write lands on the same map object that was added to the store, so polling
        // other sees it. The old default must then read "0".
        assertTrue(waitUntil(() -> "1".equals(other.get("defaultAddr"))));
        assertEquals("0", server.store.addresses.get(0).get("defaultAddr"));

        // Each list must drop from three services to one, and that one must be 康复理疗. Both lists
        // are polled because each reloads on its own schedule.
        assertTrue(waitUntil(() -> list.serverAdapter.getCount() == 1
                && "康复理疗".equals(((ServerData) list.serverAdapter.getItem(0)).getServiceName())));
        assertTrue(waitUntil(() -> h.serviceAdapter.getItemCount() == 1
                && "康复理疗".equals(((ServerData) h.serviceAdapter.dataList.get(0)).getServiceName())));
    }
}
