/*
 * Changes the signed-in user's password from Settings' row 0. A confirm that differs from the new
 * password is refused with a toast. Once they match, the store holds the new password's MD5, the
 * global user data holds it in plain text, and the screen finishes.
 */
package com.welrino.personal.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.welrino.user.ui.MainActivity;

import core.framework.global.config.GlobalConfig;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest extends PersonalScreens {

    /** Settings, 修改密码: a confirm that doesn't match is refused; then the MD5 of the new one is saved. */
    @Test
    public void refusesAMismatchThenChangesThePassword() {
        MainActivity main = open(signIn());
        SettingActivity settings = openMeRow(main, 5);
        tapRow(settings.viewDataBinding.settingList, 0);
        ChangePasswordActivity change = open(awaitStartedActivity());
        change.viewDataBinding.oldPsdEdit.setText("123456");
        change.viewDataBinding.newPsdEdit.setText("654321");
        // 654320 differs from 654321 only in its last digit, which is enough to trip the match
        // check.
        change.viewDataBinding.surePsdEdit.setText("654320");
        change.viewDataBinding.saveButton.performClick();
        assertEquals("确认密码与新密码不匹配", latestToast());

        change.viewDataBinding.surePsdEdit.setText("654321");
        change.viewDataBinding.saveButton.performClick();
        assertTrue(waitUntil(() -> "密码修改成功".equals(latestToast())));
        // The comparison ignores case, so the stored hash passes whichever hex letter case it
        // uses.
        assertTrue(Store.md5("654321").equalsIgnoreCase(server.store.users.get("13800000000").get("psd")));
        assertEquals("654321", GlobalConfig.userData.password);
        assertTrue(change.isFinishing());
    }
}
