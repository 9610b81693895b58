/*
 * Taps MainMenu's logo five times and expects no screen to open. A sixth tap must open
 * VersionInfo, whose domain line names the server the app uses.
 */
package com.ralvalix.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.ralvalix.clez.MainMenu;
import com.ralvalix.clez.R;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** MainMenu's logo opens the version info on its sixth tap; it names the server the app talks to. */
@RunWith(RobolectricTestRunner.class)
public class LegacyVersionInfoTest extends LegacyScreens {

    @Test
    public void sixthLogoTapShowsTheServer() {
        // startLegacy reaches MainMenu without signing in.
        MainMenu menu = startLegacy();
        // The first five taps are plain clicks.
        for (int i = 0; i < 5; i++) {
            menu.findViewById(R.id.iv_logo).performClick();
        }
        // getNextStartedActivity returns null here, meaning none of the five taps started a
        // screen.
        assertNull(shadowOf(menu).getNextStartedActivity());
        // The sixth tap goes through tap, which clears earlier started activities and returns the
        // Intent it starts.
        VersionInfo info = open(tap(menu.getWindow().getDecorView(), R.id.iv_logo));
        assertEquals("服务器: api.service.example:80", ((TextView) info.findViewById(R.id.tv_domain)).getText().toString());
    }
}
