/*
 * Drives the login screen against the stub server that AppTestSupport starts before each test.
 * Each test builds LoginActivity with the policy already agreed, fills the phone and password
 * fields through its data binding and clicks login. One test covers the input checks, which answer
 * at once with a dialog or toast; the other waits on the main looper for the server's answer to a
 * wrong password.
 */
package com.welrino.user.ui.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding2.RegisterBaseBinding;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestSupport {
    private LoginActivity login;
    private RegisterBaseBinding binding;

    @Before
    public void openLogin() {
        // Committed synchronously so the flag is stored before setup() runs onCreate on the new
        // screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("POLICY", Context.MODE_PRIVATE)
                .edit().putBoolean("POLICY", true).commit();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The cast throws ClassCastException if the screen's binding is not RegisterBaseBinding.
        binding = (RegisterBaseBinding) login.viewDataBinding;
    }

    /**
     * Fills both fields before the click, so each call replaces whatever an earlier call typed.
     */
    private void submit(String account, String password) {
        binding.phoneEdit.setText(account);
        binding.passwordEdit.setText(password);
        binding.login.performClick();
    }

    @Test
    public void checksAccountAndPasswordBeforeAsking() {
        submit("", "123456");
        assertEquals("请输入登录账号", latestDialogMessage());
        // Ten digits passes the empty check but fails the format check, which answers with a toast
        // rather than a dialog.
        submit("1380000000", "123456");
        assertEquals("请输入正确的登录账号", latestToast());
        submit("13800000000", "");
        assertEquals("请输入账号密码", latestDialogMessage());
    }

    @Test
    public void wrongPasswordShowsTheServersAnswer() {
        submit("13800000000", "654321");
        // The reply comes back asynchronously, so the looper is run until the tips view shows any
        // text.
        assertTrue(waitUntil(() -> binding.registerTips.getText().length() > 0));
        assertEquals("密码输错啦！", binding.registerTips.getText().toString());
        // A rejected password leaves the user on the login screen.
        assertFalse(login.isFinishing());
    }
}
