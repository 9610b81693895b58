/*
 * Edits three profile rows and checks the stub server after each. Row 2 opens a name editor that
 * refuses a blank name and then saves 张三. Row 3's sex popup saves 女 as "0". Row 7's address
 * screen, fed through its picker listeners, saves the parts joined by #. Reopening the profile
 * then shows the name, the address with the # marks dropped, and sex 0 in the adapter.
 */
package com.welrino.personal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.welrino.user.ui.MainActivity;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest extends PersonalScreens {

    /** Name (a blank one refused), sex (one 男/女/取消 shown, 女 touched) and address are saved, and the reopened screen shows them. */
    @Test
    public void savesNameSexAndAddress() {
        MainActivity main = open(signIn());
        UserInfoActivity info = openMeRow(main, 0);
        // The same user map is read again by each wait below, so the waits see the values the
        // server last saved.
        Map<String, String> user = server.store.users.get("13800000000");

        tapRow(info.viewDataBinding.infoList, 2);
        UserInfoEditActivity edit = open(awaitStartedActivity());
        edit.viewDataBinding.nameEdit.setText("");
        viewWithText(edit.viewDataBinding.getRoot(), "保存").performClick();
        assertEquals("输入的内容不能为空！", latestDialogMessage());
        edit.viewDataBinding.nameEdit.setText("张三");
        viewWithText(edit.viewDataBinding.getRoot(), "保存").performClick();
        assertTrue(edit.isFinishing());
        assertTrue(waitUntil(() -> "张三".equals(user.get("name"))));

        tapRow(info.viewDataBinding.infoList, 3);
        // textsOf gives the popup's texts each followed by |, here 男|女|取消|.
        assertEquals("男|女|取消|", textsOf(info.sexPopup.contentView));
        touchText(info.sexPopup.contentView, "女");
        assertTrue(waitUntil(() -> "0".equals(user.get("sex"))));

        tapRow(info.viewDataBinding.infoList, 7);
        UserAddressActivity address = open(awaitStartedActivity());
        // The pickers' listeners are called directly with the chosen parts, the last argument
        // null, instead of tapping their lists.
        address.addressPicker.listener.onAddressSelected("浙江省", "杭州市", "西湖区", null);
        address.cityPicker.listener.onStreetSelected("文新街道");
        address.viewDataBinding.detailAddressInput.setText("文一西路100号");
        viewWithText(address.viewDataBinding.getRoot(), "保存").performClick();
        assertTrue(waitUntil(() -> "浙江省#杭州市#西湖区#文新街道#文一西路100号".equals(user.get("liveaddress"))));

        // Waiting for the loading dialog to close lets the last save settle before the screen is
        // finished and reopened.
        waitUntil(() -> !info.loadingDialog.isShowing());
        info.finish();
        UserInfoActivity reopened = openMeRow(main, 0);
        assertTrue(waitUntil(() -> textsOf(rowAt(reopened.viewDataBinding.infoList, 2)).contains("张三")));
        android.view.View addressRow = rowAt(reopened.viewDataBinding.infoList, 7);
        assertTrue(waitUntil(() -> textsOf(addressRow).contains("浙江省杭州市西湖区文新街道文一西路100号")));
        assertEquals(0, reopened.adapter.user.sex);
    }
}
