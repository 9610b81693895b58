/*
 * Marks the policy as accepted and walks from the welcome screen through the guide's skip button
 * to login. It then taps the user agreement link and checks the policy screen's title and the page
 * its web view loaded.
 */
package com.welrino.user.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.ralvalix.clez.R;
import com.welrino.user.ui.entrance.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding2.RegisterBaseBinding;
import testsupport.AppTestSupport;

/** The login screen's user agreement link opens the policy page: its title and the bundled asset page. */
@RunWith(RobolectricTestRunner.class)
public class PolicyScreenTest extends AppTestSupport {

    @Test
    public void userPolicyLinkShowsTheAssetPage() {
        // commit writes synchronously, so the POLICY flag is set before the welcome screen is
        // built and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("POLICY", Context.MODE_PRIVATE)
                .edit().putBoolean("POLICY", true).commit();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Activity guide = open(awaitStartedActivity());
        guide.findViewById(R.id.jump_view).performClick();
        LoginActivity login = open(awaitStartedActivity());
        ((RegisterBaseBinding) login.viewDataBinding).userPolicy.performClick();

        // awaitStartedActivity without a class opens whatever was started next, here the policy
        // screen the link launched.
        PolicyActivity policy = open(awaitStartedActivity());
        assertEquals("用户协议", policy.binding.titleBar.titleText.getText().toString());
        assertEquals("file:////android_asset/user_policy.html", shadowOf(policy.binding.webView).getLastLoadedUrl());
    }
}
