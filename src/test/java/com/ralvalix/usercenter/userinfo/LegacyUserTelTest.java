/*
 * Both tests open the phone editor from row 9. The first enters a two-digit number, which is
 * refused with a toast, and then an eleven-digit one, which is uploaded. The second checks that a
 * number starting with '+' reaches the stored tel field as entered.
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

/** The family phone editor refuses a number shorter than 3 digits and uploads a longer one. */
@RunWith(RobolectricTestRunner.class)
public class LegacyUserTelTest extends LegacyScreens {

    @Test
    public void savesANumberOfThreeDigitsOrMore() {
        UserTel editor = openUserInfoRow(9);
        EditText tel = editor.findViewById(R.id.et_tel);
        // Two digits is one below the three-digit minimum.
        tel.setText("12");
        editor.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入有效号码", latestToast());
        tel.setText("13900000001");
        editor.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> "电话修改成功".equals(latestToast())));
        assertEquals("13900000001", server.store.users.get("13800000000").get("tel"));
    }

    @Test
    public void keepsTheLeadingPlusOfAnInternationalNumber() {
        UserTel editor = openUserInfoRow(9);
        ((EditText) editor.findViewById(R.id.et_tel)).setText("+8613900000001");
        editor.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> "电话修改成功".equals(latestToast())));
        assertEquals("+8613900000001", server.store.users.get("13800000000").get("tel"));
    }
}
