/*
 * Tests password reset on the ForgetPwd screen against the stub server's users and SMS codes. The
 * success path reaches the screen from the user page through Login and requests a code. It types
 * back the code the store recorded for the "reset" purpose and checks that the store now holds the
 * MD5 of 123456. The failure path opens the screen directly and checks the toasts for an unknown
 * number and a wrong code.
 */
package com.ralvalix.clez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.ralvalix.testsupport.LegacyScreens;
import com.ralvalix.usercenter.UserCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

/** Password reset from Login: an SMS code, then the server sets the password to 123456. */
@RunWith(RobolectricTestRunner.class)
public class LegacyForgetPwdTest extends LegacyScreens {

    @Test
    public void resetsThePasswordWithItsSmsCode() {
        // A different stored password shows that the reset replaces it.
        server.store.users.get("13800000000").put("psd", Store.md5("old999"));
        MainMenu menu = startLegacy();
        Login login = open(tap(page(menu, R.id.ll_user, UserCenter.class).getView(), R.id.tv_userinfo));
        ForgetPwd forget = open(tap(login.getWindow().getDecorView(), R.id.btn_forgetpwd));
        assertEquals("获取验证码|", textsOf(forget.findViewById(R.id.btn_ver)));

        ((EditText) forget.findViewById(R.id.et_username)).setText("13800000000");
        forget.findViewById(R.id.btn_ver).performClick();
        // The code arrives asynchronously; the store records it per number and purpose, and the
        // test copies it into the field.
        assertTrue(waitUntil(() -> server.store.lastCode("13800000000", "reset") != null));
        ((EditText) forget.findViewById(R.id.et_ver)).setText(server.store.lastCode("13800000000", "reset").get("code"));
        forget.findViewById(R.id.btn_sure).performClick();

        // The screen finishes only after a successful reset, and a toast then gives the new
        // password.
        assertTrue(waitUntil(forget::isFinishing));
        assertEquals("密码已重置为123456,请重新登录,为确保帐号安全，请修改密码", latestToast());
        assertEquals(Store.md5("123456"), server.store.users.get("13800000000").get("psd"));
    }

    @Test
    public void refusesAnUnregisteredNumberAndAWrongCode() {
        startLegacy();
        // Opened by an Intent without going through Login; startLegacy still runs first to start
        // the app.
        ForgetPwd forget = open(new Intent(RuntimeEnvironment.getApplication(), ForgetPwd.class));
        ((EditText) forget.findViewById(R.id.et_username)).setText("13911112222");
        forget.findViewById(R.id.btn_ver).performClick();
        // 13911112222 has no user in the store, so the code request is refused.
        assertTrue(waitUntil(() -> "用户未注册".equals(latestToast())));

        ((EditText) forget.findViewById(R.id.et_username)).setText("13800000000");
        forget.findViewById(R.id.btn_ver).performClick();
        assertTrue(waitUntil(() -> server.store.lastCode("13800000000", "reset") != null));
        ((EditText) forget.findViewById(R.id.et_ver)).setText("000000".equals(server.store.lastCode("13800000000", "reset").get("code")) ? "111111" : "000000");
        forget.findViewById(R.id.btn_sure).performClick();
        assertTrue(waitUntil(() -> "验证码错误".equals(latestToast())));
    }
}
