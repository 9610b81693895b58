/*
 * Opens the address editor from row 7 of the user info list, fills its province, city, area and
 * street fields and confirms. Once the success toast appears, the user's liveaddress is read back
 * from the server's store.
 */
package com.ralvalix.usercenter.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ralvalix.clez.R;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The address editor (home address row): its four parts go to the server joined by '#'. */
@RunWith(RobolectricTestRunner.class)
public class LegacyUserBirthAddrTest extends LegacyScreens {

    @Test
    public void savesTheLiveAddressJoinedByHash() {
        UserBirthAddr editor = openUserInfoRow(7);
        ((EditText) editor.findViewById(R.id.et_province)).setText("浙江");
        ((EditText) editor.findViewById(R.id.et_city)).setText("杭州");
        ((EditText) editor.findViewById(R.id.et_area)).setText("西湖");
        ((EditText) editor.findViewById(R.id.et_street)).setText("文三路");
        editor.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> "地址修改成功".equals(latestToast())));
        // The parts must be in field order (province, city, area, street), with no spaces around
        // the separator.
        assertEquals("浙江#杭州#西湖#文三路", server.store.users.get("13800000000").get("liveaddress"));
    }
}
