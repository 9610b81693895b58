/*
 * Opens the sex editor from row 2, checks the three choices it shows and their order, then touches
 * the second. The touch closes the editor and uploads the choice, which the server stores as "0".
 */
package com.ralvalix.usercenter.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sex editor shows one 男/女/取消; "woman" goes to the server as 0. */
@RunWith(RobolectricTestRunner.class)
public class LegacyUserSexTest extends LegacyScreens {

    @Test
    public void savesWomanAsZero() {
        UserSex sex = openUserInfoRow(2);
        android.view.View shown = sex.findViewById(android.R.id.content);
        // The expected text has a '|' after each choice, trailing one included.
        assertEquals("男|女|取消|", textsOf(shown));
        touchText(shown, "女");
        assertTrue(sex.isFinishing());
        assertTrue(waitUntil(() -> "性别修改成功".equals(latestToast())));
        assertEquals("0", server.store.users.get("13800000000").get("sex"));
    }
}
