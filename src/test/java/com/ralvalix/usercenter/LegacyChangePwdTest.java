/*
 * Signs in through the legacy menu and opens the change-password screen from the user page, then
 * gives the same screen four sets of input and reads the latest toast after each. Each refusal
 * must leave the screen open for the next try. Success is checked twice: the screen finishes, and
 * the server's store holds the new password's hash.
 */
package com.ralvalix.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ralvalix.clez.MainMenu;
import com.ralvalix.clez.R;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

/** Change password from the user page: empty fields, a wrong old password and differing new ones are refused. */
@RunWith(RobolectricTestRunner.class)
public class LegacyChangePwdTest extends LegacyScreens {

    @Test
    public void changesThePasswordAfterItsChecks() {
        MainMenu menu = legacySignIn();
        ChangePwd change = open(tap(page(menu, R.id.ll_user, UserCenter.class).getView(), R.id.tv_changepwd));

        // "123456" is the correct old password, as the last attempt shows, so only the empty new
        // fields cause this refusal.
        fill(change, "123456", "", "");
        assertEquals("密码都不能为空", latestToast());
        fill(change, "111111", "abc123", "abc123");
        assertEquals("输入的旧密码有错误", latestToast());
        // Old password right, and the repeat differs from the new one by its last character only.
        fill(change, "123456", "abc123", "abc124");
        assertEquals("输入的新密码不相同", latestToast());
        fill(change, "123456", "abc123", "abc123");
        assertTrue(waitUntil(change::isFinishing));
        assertEquals("密码修改成功", latestToast());
        // The store keeps a hash, so the expected value comes from the same Store.md5 helper.
        assertEquals(Store.md5("abc123"), server.store.users.get("13800000000").get("psd"));
    }

    /**
     * All three fields are set before confirm is pressed, so each call replaces what the last
     * attempt left in them.
     */
    private static void fill(ChangePwd change, String old, String pwd, String again) {
        ((EditText) change.findViewById(R.id.et_oldpwd)).setText(old);
        ((EditText) change.findViewById(R.id.et_newpwd)).setText(pwd);
        ((EditText) change.findViewById(R.id.et_newpwdagain)).setText(again);
        change.findViewById(R.id.btn_sure).performClick();
    }
}
