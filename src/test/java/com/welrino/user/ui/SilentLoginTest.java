package com.welrino.user.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.welrino.user.ui.entrance.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding2.RegisterBaseBinding;
import testsupport.AppTestSupport;

/** Signing in opens Main; the next start signs in again with the kept account and opens Main. */
@RunWith(RobolectricTestRunner.class)
public class SilentLoginTest extends AppTestSupport {

    @Test
    public void signedInUserIsSignedInSilentlyOnTheNextStart() {
        RuntimeEnvironment.getApplication().getSharedPreferences("POLICY", Context.MODE_PRIVATE)
                .edit().putBoolean("POLICY", true).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RegisterBaseBinding binding = (RegisterBaseBinding) login.viewDataBinding;
        binding.phoneEdit.setText("13800000000");
        binding.passwordEdit.setText("123456");
        binding.login.performClick();
        assertEquals(MainActivity.class.getName(), startedClassName(awaitStartedActivity()));

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertEquals(MainActivity.class.getName(), startedClassName(awaitStartedActivity()));
    }
}
