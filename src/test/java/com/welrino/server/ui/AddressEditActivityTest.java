/*
 * Adds a service address through the form. Once signed in, the address list is opened by its
 * ARouter path, and its title bar's first right view opens AddressEditActivity. The first row of
 * each province, city and district list, plus the first street, are chosen from the two dialogs.
 * Saving stores a second address whose text joins the activity's chosen parts and the typed detail
 * with #.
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

import java.util.Map;

import app.databinding10.EditAddressBaseBinding;
import app.databinding10.ServerAddressBaseBinding;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class AddressEditActivityTest extends AppTestSupport {

    @Test
    public void addressAddedWithTheAreaAndStreetDialogsIsStored() {
        open(signIn());
        ARouter.getInstance().build("/server/ui/ServerActivityui/ServerAddressActivity").navigation();
        ServerAddressActivity list = open(awaitStartedActivity(ServerAddressActivity.class));
        // The store starts with one address, so the test waits until the list shows it.
        assertTrue(waitUntil(() -> list.addressAdapter.getItemCount() == 1));
        ((ServerAddressBaseBinding) list.viewDataBinding).titleBar.rightView.getChildAt(0).performClick();
        AddressEditActivity edit = open(awaitStartedActivity());
        EditAddressBaseBinding form = (EditAddressBaseBinding) edit.viewDataBinding;
        form.addressContent.performClick();
        tapRow(edit.addressDialog.contentView.findViewById(R.id.rv_provice), 0);
        tapRow(edit.addressDialog.contentView.findViewById(R.id.rv_city), 0);
        RecyclerView districts = edit.addressDialog.contentView.findViewById(R.id.rv_district);
        tapRow(districts, 0);
        edit.addressDialog.contentView.findViewById(R.id.complete_select).performClick();
        form.streetContent.performClick();
        tapRow(edit.streetDialog.contentView.findViewById(R.id.rv_street), 0);
        form.detailAddressInput.setText("学院路8号");
        form.editAddressBar.rightView.getChildAt(0).performClick();
        // The new address is the second in the store, at index 1.
        assertTrue(waitUntil(() -> server.store.addresses.size() == 2));
        Map<String, Object> added = server.store.addresses.get(1);
        assertEquals(edit.province + "#" + edit.city + "#" + edit.district + "#" + edit.street + "#学院路8号", added.get("address"));
        // The first province and city rows resolve to 浙江省 and 杭州市, so the joined text starts with
        // them.
        assertTrue(String.valueOf(added.get("address")).startsWith("浙江省#杭州市#"));
        assertTrue(waitUntil(edit::isFinishing));
    }
}
