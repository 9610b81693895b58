/*
 * Adds a second address to the store and opens the address list through ARouter. It edits the
 * second row's detail address and saves it, then deletes the first row once its confirm dialog is
 * accepted. The edit is read from the stored map itself, and the delete is checked in both the
 * store and the adapter. binding and textOfLatestDialog read a row's binding and the latest
 * prompt.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import app.adapter.BindingViewHolder;
import app.databinding10.EditAddressBaseBinding;
import app.databinding10.ServerAddressBinding;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ServerAddressActivityTest extends AppTestSupport {

    @Test
    public void addressIsEditedAndDeletedAfterItsConfirm() {
        // A copy of the first address, so every field matches except those overwritten below.
        Map<String, Object> second = new LinkedHashMap<>(server.store.addresses.get(0));
        second.put("id", "2");
        second.put("detailAddress", "学院路8号");
        second.put("address", "浙江省#杭州市#西湖区#文新街道#学院路8号");
        second.put("defaultAddr", "0");
        // The test keeps this same map. The check after saving reads the edit from it, so the save
        // must change this stored entry; the size staying at two shows no entry was added.
        server.store.addresses.add(second);
        open(signIn());
        ARouter.getInstance().build("/server/ui/ServerActivityui/ServerAddressActivity").navigation();
        ServerAddressActivity list = open(awaitStartedActivity(ServerAddressActivity.class));
        assertTrue(waitUntil(() -> list.addressAdapter.getItemCount() == 2));

        // Tapping row 1's subtitle opens the editor for the second address.
        binding(list, 1).subtitleView.performClick();
        AddressEditActivity edit = open(awaitStartedActivity());
        EditAddressBaseBinding form = (EditAddressBaseBinding) edit.viewDataBinding;
        assertEquals("学院路8号", form.detailAddressInput.getText().toString());
        form.detailAddressInput.setText("学院路9号");
        // The title bar's first right-hand child saves the form.
        form.editAddressBar.rightView.getChildAt(0).performClick();
        assertTrue(waitUntil(() -> "学院路9号".equals(second.get("detailAddress"))));
        assertEquals(2, server.store.addresses.size());
        assertTrue(waitUntil(edit::isFinishing));

        // Tapping row 0's title asks for deletion instead of deleting at once.
        binding(list, 0).titleView.performClick();
        assertEquals("是否删除该地址？", textOfLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> server.store.addresses.size() == 1));
        assertTrue(waitUntil(() -> list.addressAdapter.getItemCount() == 1));
        // The entry left is id "2", so the first address was the one deleted.
        assertEquals("2", server.store.addresses.get(0).get("id"));
    }

    private static ServerAddressBinding binding(ServerAddressActivity list, int row) {
        // rowAt runs first so the row has a holder. findViewHolderForAdapterPosition returns null
        // for a row without one, and reading dataBinding would then fail.
        rowAt(list.viewDataBinding.serverAddressList, row);
        return (ServerAddressBinding) ((BindingViewHolder<?>) list.viewDataBinding.serverAddressList
                .findViewHolderForAdapterPosition(row)).dataBinding;
    }

    private static String textOfLatestDialog() {
        // The prompt text comes from the tv_prompt view of the latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((android.widget.TextView) dialog.findViewById(R.id.tv_prompt)).getText().toString();
    }
}
