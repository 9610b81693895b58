/*
 * Adds a new default address through the address list and its edit screen. It picks the first
 * province and city, the district showing 西湖区 and the first street. It then opens the order form
 * of service 101 and checks that the form carries the new detail address.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding10.EditAddressBaseBinding;
import app.databinding10.ServerAddressBaseBinding;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PlaceOrderNewAddressTest extends AppTestSupport {

    /** An address the user adds as the default (in 西湖区, the service's area) is the one the next order form takes. */
    @Test
    public void orderFormTakesTheAddressTheUserAdded() {
        open(signIn());
        ARouter.getInstance().build("/server/ui/ServerActivityui/ServerAddressActivity").navigation();
        ServerAddressActivity list = open(awaitStartedActivity(ServerAddressActivity.class));
        // Only the single stored address is listed at first.
        assertTrue(waitUntil(() -> list.addressAdapter.getItemCount() == 1));
        ((ServerAddressBaseBinding) list.viewDataBinding).titleBar.rightView.getChildAt(0).performClick();
        AddressEditActivity edit = open(awaitStartedActivity(AddressEditActivity.class));
        EditAddressBaseBinding address = (EditAddressBaseBinding) edit.viewDataBinding;
        address.addressContent.performClick();
        // Tapping a city fills the district list, which is polled until it has rows.
        tapRow(edit.addressDialog.contentView.findViewById(R.id.rv_provice), 0);
        tapRow(edit.addressDialog.contentView.findViewById(R.id.rv_city), 0);
        RecyclerView districts = edit.addressDialog.contentView.findViewById(R.id.rv_district);
        assertTrue(waitUntil(() -> districts.getAdapter() != null && districts.getAdapter().getItemCount() > 0));
        int row = 0;
        while (!textsOf(rowAt(districts, row)).contains("西湖区")) row++;
        tapRow(districts, row);
        edit.addressDialog.contentView.findViewById(R.id.complete_select).performClick();
        address.streetContent.performClick();
        tapRow(edit.streetDialog.contentView.findViewById(R.id.rv_street), 0);
        address.detailAddressInput.setText("学院路8号");
        // The switch marks the new address as the default, and the store must then hold "1" for
        // it.
        address.defaultAddressSwitch.performClick();
        address.editAddressBar.rightView.getChildAt(0).performClick();
        // Two addresses means the save reached the server.
        assertTrue(waitUntil(() -> server.store.addresses.size() == 2));
        assertEquals("1", server.store.addresses.get(1).get("defaultAddr"));

        // openForm skips signing in, since the test is already signed in.
        PlaceOrderActivity form = PlaceOrderForm.openForm();
        assertEquals("学院路8号", form.addressInfo.getDetailAddress());
    }
}
