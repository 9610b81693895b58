/*
 * Tests account creation on the Register screen against the stub server. The success path reaches
 * Register from Login and requests a code for an unused number. It enters a password and the code
 * the store recorded for the "register" purpose, then checks that the store keeps the MD5 of the
 * password. The refusal path covers a registered number, an SMS balance of zero, a daily code
 * limit of zero and a wrong code, and restores each store setting before the next step.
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

/** Register from Login: an SMS code for a new number, then the account is made with the MD5 of the password. */
@RunWith(RobolectricTestRunner.class)
public class LegacyRegisterTest extends LegacyScreens {

    @Test
    public void registersANewNumberWithItsSmsCode() {
        MainMenu menu = startLegacy();
        Login login = open(tap(page(menu, R.id.ll_user, UserCenter.class).getView(), R.id.tv_userinfo));
        Register register = open(tap(login.getWindow().getDecorView(), R.id.btn_register));
        // Before any request the code button shows only its initial text.
        assertEquals("获取验证码|", textsOf(register.findViewById(R.id.btn_ver)));

        ((EditText) register.findViewById(R.id.et_username)).setText("13700000001");
        register.findViewById(R.id.btn_ver).performClick();
        // The success toast is awaited before the code is read from the store.
        assertTrue(waitUntil(() -> "验证码获取成功".equals(latestToast())));
        ((EditText) register.findViewById(R.id.et_pwd)).setText("abc123");
        ((EditText) register.findViewById(R.id.et_ver)).setText(server.store.lastCode("13700000001", "register").get("code"));
        register.findViewById(R.id.btn_sure).performClick();

        assertTrue(waitUntil(register::isFinishing));
        assertEquals("注册成功", latestToast());
        // The store holds the password only as its MD5, compared through the store's own md5
        // helper.
        assertEquals(Store.md5("abc123"), server.store.users.get("13700000001").get("psd"));
    }

    @Test
    public void refusesARegisteredNumberUsedUpCodesAndAWrongCode() {
        startLegacy();
        Register register = open(new Intent(RuntimeEnvironment.getApplication(), Register.class));
        ((EditText) register.findViewById(R.id.et_username)).setText("13800000000");
        register.findViewById(R.id.btn_ver).performClick();
        // 13800000000 is already a user in the store.
        assertTrue(waitUntil(() -> "用户已注册".equals(latestToast())));

        ((EditText) register.findViewById(R.id.et_username)).setText("13700000003");
        // With no SMS balance the send fails, even for an unused number.
        server.store.smsBalance = 0;
        register.findViewById(R.id.btn_ver).performClick();
        assertTrue(waitUntil(() -> "发送失败".equals(latestToast())));
        server.store.smsBalance = 100;
        // A daily limit of zero refuses the number at once with the sent-count toast.
        server.store.codesPerDay = 0;
        register.findViewById(R.id.btn_ver).performClick();
        assertTrue(waitUntil(() -> "已发送3次验证码".equals(latestToast())));
        // The limit and the balance are restored, so the next number can get a code.
        server.store.codesPerDay = 3;

        ((EditText) register.findViewById(R.id.et_username)).setText("13700000002");
        // A fresh number is used, so the refused requests for 13700000003 do not count against it.
        register.findViewById(R.id.btn_ver).performClick();
        assertTrue(waitUntil(() -> "验证码获取成功".equals(latestToast())));
        ((EditText) register.findViewById(R.id.et_pwd)).setText("abc123");
        ((EditText) register.findViewById(R.id.et_ver)).setText("000000".equals(server.store.lastCode("13700000002", "register").get("code")) ? "111111" : "000000");
        register.findViewById(R.id.btn_sure).performClick();
        // A value other than the stored code is refused; 111111 is used only if the code is
        // 000000.
        assertTrue(waitUntil(() -> "验证码错误".equals(latestToast())));
    }
}
