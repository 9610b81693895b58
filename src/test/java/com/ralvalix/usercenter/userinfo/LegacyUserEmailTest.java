/*
 * Opens the e-mail editor from row 8, confirms two bad addresses and then a good one, and reads
 * the toast after each. Only the good address reaches the server, as the success toast and the
 * stored mailbox field show.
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

/** The e-mail editor refuses a blank or malformed address and uploads a valid one. */
@RunWith(RobolectricTestRunner.class)
public class LegacyUserEmailTest extends LegacyScreens {

    @Test
    public void savesAValidAddressOnly() {
        UserEmail editor = openUserInfoRow(8);
        EditText email = editor.findViewById(R.id.et_email);
        // An empty text and a text with no '@' must both get the same refusal toast.
        for (String bad : new String[]{"", "demo.example"}) {
            email.setText(bad);
            editor.findViewById(R.id.tv_sure).performClick();
            assertEquals("请输入有效电子邮箱", latestToast());
        }
        email.setText("demo@example.com");
        editor.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> "邮箱修改成功".equals(latestToast())));
        assertEquals("demo@example.com", server.store.users.get("13800000000").get("mailbox"));
    }
}
