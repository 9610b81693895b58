/*
 * Opens an existing address for editing through its row's subtitle and walks the form's checks. A
 * stored phone of 0571-8800 fails the mobile check on save, and a detail of one space is refused.
 * The name and phone dialogs refuse a special character, nine characters and a short number.
 * Emptying the name then fails the save, and the stored phone stays unchanged throughout.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapter.BindingViewHolder;
import app.databinding10.EditAddressBaseBinding;
import app.databinding10.ServerAddressBinding;
import testsupport.AppTestSupport;

/** The address form's checks, each with its message; none of them sends the address. */
@RunWith(RobolectricTestRunner.class)
public class AddressEditChecksTest extends AppTestSupport {

    @Test
    public void eachCheckOfTheAddressFormShowsItsMessage() {
        // The stored phone is not a mobile number, so the first save is refused on it.
        server.store.addresses.get(0).put("phone", "0571-8800");
        open(signIn());
        ARouter.getInstance().build("/server/ui/ServerActivityui/ServerAddressActivity").navigation();
        ServerAddressActivity list = open(awaitStartedActivity(ServerAddressActivity.class));
        assertTrue(waitUntil(() -> list.addressAdapter.getItemCount() == 1));
        // rowAt lays the list out, so a view holder exists at position 0 to be found.
        rowAt(list.viewDataBinding.serverAddressList, 0);
        ((ServerAddressBinding) ((BindingViewHolder<?>) list.viewDataBinding.serverAddressList
                .findViewHolderForAdapterPosition(0)).dataBinding).subtitleView.performClick();
        AddressEditActivity edit = open(awaitStartedActivity());
        EditAddressBaseBinding form = (EditAddressBaseBinding) edit.viewDataBinding;

        assertEquals("请输入正确的手机号码", save(form));
        form.detailAddressInput.setText(" ");
        assertEquals("详细地址不能为空", save(form));
        form.detailAddressInput.setText("文一西路100号");

        assertEquals("名字不能包含特殊字符", input(edit, form.nameTitle, "张#"));
        // Nine characters is one more than the limit of 8 the message states.
        assertEquals("名称过长，名称不能超过8个字", input(edit, form.nameTitle, "一二三四五六七八九"));
        assertEquals("请输入正确的联系方式", input(edit, form.phoneTitle, "12345"));
        input(edit, form.nameTitle, "");
        assertEquals("请输入姓名", save(form));
        assertEquals("0571-8800", server.store.addresses.get(0).get("phone"));
    }

    /**
     * Taps the title bar's save view and returns the toast it raised.
     */
    private static String save(EditAddressBaseBinding form) {
        form.editAddressBar.rightView.getChildAt(0).performClick();
        return latestToast();
    }

    /**
     * Opens the field's input dialog, types the text, taps sure and returns the latest toast.
     */
    private static String input(AddressEditActivity edit, android.view.View title, String text) {
        title.performClick();
        edit.dialog.inputView.setText(text);
        edit.dialog.findViewById(R.id.tv_sure).performClick();
        return latestToast();
    }
}
