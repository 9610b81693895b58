/*
 * Opens the blood type editor from row 3, checks the label of the AB choice and taps it. The tap
 * alone uploads. After the success toast, the stored blood field holds "AB" without the suffix the
 * label shows.
 */
package com.ralvalix.usercenter.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralvalix.clez.R;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The blood type editor names its choices and uploads the type tapped. */
@RunWith(RobolectricTestRunner.class)
public class LegacyUserBloodTest extends LegacyScreens {

    @Test
    public void savesTheTappedType() {
        UserBlood blood = openUserInfoRow(3);
        assertEquals("AB型", ((android.widget.TextView) blood.findViewById(R.id.tv_AB)).getText().toString());
        blood.findViewById(R.id.tv_AB).performClick();
        assertTrue(waitUntil(() -> "血型修改成功".equals(latestToast())));
        assertEquals("AB", server.store.users.get("13800000000").get("blood"));
    }
}
