/*
 * With nothing stored, the welcome screen starts the guide, and the guide's skip button leads to
 * the login screen.
 */
package com.welrino.user.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ralvalix.clez.R;
import com.welrino.user.ui.entrance.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

/** The start chain from the launcher, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest extends AppTestSupport {

    @Test
    public void freshInstallGoesThroughStartUpToLogin() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent startUp = awaitStartedActivity();
        assertEquals(StartUpActivity.class.getName(), startedClassName(startUp));

        // The guide is built from the intent the welcome screen sent, so it starts with the same
        // extras; its pager holds three pages.
        StartUpActivity guide = Robolectric.buildActivity(StartUpActivity.class, startUp).setup().get();
        assertEquals(3, guide.pagerAdapter.getCount());
        guide.findViewById(R.id.jump_view).performClick();
        assertEquals(LoginActivity.class.getName(), startedClassName(awaitStartedScreen()));
    }

}
