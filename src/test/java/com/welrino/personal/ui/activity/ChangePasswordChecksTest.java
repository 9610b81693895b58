/*
 * Runs the change-password form's checks one at a time through the submit helper. Each entry
 * breaks one rule while the other fields stay valid, and the test reads the toast each one shows.
 * At the end the stored hash is still that of 123456, so no entry reached the server.
 */
package com.welrino.personal.ui.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.welrino.user.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordChecksTest extends PersonalScreens {

    /** The checks in order: blank old, blank new, blank confirm, wrong old, same as old; nothing is sent. */
    @Test
    public void refusesEachBadEntryWithItsMessage() {
        MainActivity main = open(signIn());
        SettingActivity settings = openMeRow(main, 5);
        tapRow(settings.viewDataBinding.settingList, 0);
        ChangePasswordActivity change = open(awaitStartedActivity());
        assertEquals("请输入旧密码", submit(change, "", "654321", "654321"));
        assertEquals("请输入新密码", submit(change, "123456", "", "654321"));
        assertEquals("请输入确认密码", submit(change, "123456", "654321", ""));
        // 111111 is not the signed-in password, 123456, so the old-password check refuses it.
        assertEquals("旧密码与当前登录密码不相同", submit(change, "111111", "654321", "654321"));
        // All three fields match here and the old password is right, so only the same-as-old rule
        // is left to refuse it.
        assertEquals("新密码与旧密码不能相同", submit(change, "123456", "123456", "123456"));
        assertEquals(stubserver.Store.md5("123456"), server.store.users.get("13800000000").get("psd"));
    }

    /**
     * Fills the three fields, taps save and returns the latest toast for the caller to compare
     * with the expected message.
     */
    static String submit(ChangePasswordActivity change, String old, String psd, String sure) {
        change.viewDataBinding.oldPsdEdit.setText(old);
        change.viewDataBinding.newPsdEdit.setText(psd);
        change.viewDataBinding.surePsdEdit.setText(sure);
        change.viewDataBinding.saveButton.performClick();
        return latestToast();
    }
}
