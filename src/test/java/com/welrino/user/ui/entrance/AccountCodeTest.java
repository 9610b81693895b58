/*
 * Covers registering and resetting a password, each with a code read back from the server's store
 * instead of from a message. issuedCode polls the store under its lock until a code exists for the
 * number and purpose. Both tests set the POLICY flag before building a login screen. The reset
 * test ends by signing in with the new password and checking the cached user.
 */
package com.welrino.user.ui.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.welrino.common.pd.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.global.BitmapUtils;
import app.ui.binding2.LoginBinding;
import app.ui.binding2.RegisterBaseBinding;
import app.ui.binding2.ResetPasswordBaseBinding;
import stubserver.Store;
import testsupport.AppTestSupport;

/** Registering and resetting a password with the code the stub server issued. */
@RunWith(RobolectricTestRunner.class)
public class AccountCodeTest extends AppTestSupport {

    /**
     * Returns the latest code the store holds for this phone number and purpose. The one-slot
     * array carries the found map out of the lambda, and the wait's result is asserted so that a
     * code that never comes fails here rather than later as a null.
     */
    private Map<String, String> issuedCode(String mo, String purpose) {
        Map<String, String>[] code = new Map[1];
        assertTrue(waitUntil(() -> {
            synchronized (server.store) {
                return (code[0] = server.store.lastCode(mo, purpose)) != null;
            }
        }));
        return code[0];
    }

    @Test
    public void registerSendsCodeStoresUserAndFillsLogin() {
        RuntimeEnvironment.getApplication().getSharedPreferences("POLICY", Context.MODE_PRIVATE)
                .edit().putBoolean("POLICY", true).commit();
        // The login screen is built before registering, so the login binding below can show the
        // registered phone number as its user name once register finishes.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        LoginBinding binding = (LoginBinding) register.viewDataBinding;

        binding.phoneEdit.setText("13800000001");
        // Sending the code comes before reading it; issuedCode waits for the server to record it
        // under the purpose "register".
        binding.sendMessageView.performClick();
        String code = issuedCode("13800000001", "register").get("code");
        binding.passwordEdit.setText("abc123");
        binding.sureCodeEdit.setText(code);
        binding.sureRegisterView.performClick();

        RegisterBaseBinding loginBinding = (RegisterBaseBinding) login.viewDataBinding;
        assertTrue(waitUntil(() -> register.isFinishing()));
        assertEquals("13800000001", loginBinding.user.userName);
        synchronized (server.store) {
            // The server keeps an MD5 of the password. Both sides are lower-cased because the hex
            // digits may differ in case.
            assertEquals(Store.md5("abc123").toLowerCase(), server.store.users.get("13800000001").get("psd").toLowerCase());
        }
    }

    @Test
    public void resetPasswordThenLoginWithTheNewOne() {
        synchronized (server.store) {
            // A known old password is set under the store's lock, so the reset's change is visible
            // against it.
            server.store.users.get("13800000000").put("psd", Store.md5("forgotten"));
        }
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ResetPasswordBaseBinding binding = (ResetPasswordBaseBinding) forget.viewDataBinding;
        binding.phoneEdit.setText("13800000000");
        binding.sendMessage.performClick();
        String code = issuedCode("13800000000", "reset").get("code");
        // the code's reply toast comes first, as the user sees it; a later one would hide the reset's
        assertTrue(waitUntil(() -> "发送成功".equals(latestToast())));
        binding.codeEdit.setText(code);
        binding.surePsd.performClick();
        // The toast names 123456, the fixed password the reset sets, and the login below signs in
        // with it.
        assertTrue(waitUntil(() -> "重置成功，重置后密码为：123456".equals(latestToast())));

        RuntimeEnvironment.getApplication().getSharedPreferences("POLICY", Context.MODE_PRIVATE)
                .edit().putBoolean("POLICY", true).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RegisterBaseBinding loginBinding = (RegisterBaseBinding) login.viewDataBinding;
        loginBinding.phoneEdit.setText("13800000000");
        loginBinding.passwordEdit.setText("123456");
        loginBinding.login.performClick();
        assertTrue(waitUntil(() -> BitmapUtils.a() != null));
        UserData cached = BitmapUtils.a();
        assertNotNull(cached.userId);
        // The cached user has the phone number as its user name.
        assertEquals("13800000000", cached.userName);
    }
}
