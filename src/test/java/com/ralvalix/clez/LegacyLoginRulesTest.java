/*
 * Checks Login's refusals in order on one screen: an empty phone, an empty password, an unknown
 * number, a wrong password, and an account whose edition is popular. The first two are read from
 * the toast at once, and the server-backed ones after waiting for it.
 */
package com.ralvalix.clez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralvalix.testsupport.LegacyScreens;
import com.ralvalix.usercenter.UserCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login's checks: phone and password are asked for, and the server's 601 / 602 / 603 replies are told apart. */
@RunWith(RobolectricTestRunner.class)
public class LegacyLoginRulesTest extends LegacyScreens {

    @Test
    public void refusesMissingFieldsUnknownUserAndWrongPassword() {
        MainMenu menu = startLegacy();
        Login login = open(tap(page(menu, R.id.ll_user, UserCenter.class).getView(), R.id.tv_userinfo));

        // Empty fields are refused locally, so their toasts are already set when checked.
        logIn(login, "", "123456");
        assertEquals("请输入手机号码", latestToast());
        logIn(login, "13800000000", "");
        assertEquals("请输入密码", latestToast());
        logIn(login, "13911112222", "123456");
        // The result of waitUntil is ignored here; the following assertEquals fails if the toast
        // never came.
        waitUntil(() -> "登录失败，用户不存在!".equals(latestToast()));
        assertEquals("登录失败，用户不存在!", latestToast());
        logIn(login, "13800000000", "654321");
        waitUntil(() -> "登录失败，密码错误!".equals(latestToast()));
        assertEquals("登录失败，密码错误!", latestToast());
        // Marking the stored user's edition makes even the correct password fail.
        server.store.users.get("13800000000").put("edition", "popular");
        logIn(login, "13800000000", "123456");
        assertTrue(waitUntil(() -> "普及版用户,不能登陆".equals(latestToast())));
        // After the last refusal the screen stays open.
        assertFalse(login.isFinishing());
    }
}
