package com.welrino.user.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

/** Signing in opens Main; the next start signs in again with the kept account and opens Main. */
@RunWith(RobolectricTestRunner.class)
public class SilentLoginTest extends AppTestSupport {

    @Test
    public void signedInUserIsSignedInSilentlyOnTheNextStart() {
        assertEquals(MainActivity.class.getName(), startedClassName(signIn()));

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertEquals(MainActivity.class.getName(), startedClassName(awaitStartedScreen()));
    }
}
