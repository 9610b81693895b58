/*
 * Tests the legacy app's start path and navigation. The first test signs in through the user page,
 * taps every row on each of the three pages, and checks the activity each row starts by class
 * name. It then opens the user info screen. The second stores a login flag so MainActivity goes
 * straight to MainMenu, and checks that the first back press only warns.
 */
package com.ralvalix.clez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ralvalix.cloudapp.CloudApp;
import com.ralvalix.cloudsg.CloudSg;
import com.ralvalix.configure.PublicData;
import com.ralvalix.testsupport.LegacyScreens;
import com.ralvalix.usercenter.UserCenter;
import com.ralvalix.usercenter.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older generation started by an Intent: guide (first launch only), MainMenu, login from the user page, then each page opens its screens. */
@RunWith(RobolectricTestRunner.class)
public class LegacyStartTest extends LegacyScreens {

    @Test
    public void logsInAndOpensAScreenFromEachPage() {
        MainMenu menu = legacySignIn();
        // After sign-in the logged-in phone number is held in the static PublicData.loginInfo.
        assertEquals("13800000000", PublicData.loginInfo.getMo());

        View sg = page(menu, R.id.ll_sg, CloudSg.class).getView();
        // Each pair is a row's view id followed by the class it should start, relative to
        // com.ralvalix.
        assertRowsOpen(sg, R.id.tv_warningset, "cloudsg.WarningSet", R.id.tv_bptread, "cloudsg.BpTread",
                R.id.tv_bstread, "cloudsg.BsTread", R.id.tv_humantread, "cloudsg.HumanTread",
                R.id.tv_fattread, "cloudsg.FatTread", R.id.tv_sgset, "cloudsg.SgSet");
        View app = page(menu, R.id.ll_app, CloudApp.class).getView();
        assertRowsOpen(app, R.id.tv_addresslist, "cloudapp.Contact", R.id.tv_onedail, "cloudapp.OneDail",
                R.id.tv_alarmset, "cloudapp.AlarmSet", R.id.tv_positionquery, "cloudapp.PositionQuery",
                R.id.tv_trackquery, "cloudapp.TrackQuery", R.id.tv_posset, "cloudapp.PosSet");
        View user = page(menu, R.id.ll_user, UserCenter.class).getView();
        // The change-number row opens an activity in the clez package rather than in usercenter.
        assertRowsOpen(user, R.id.tv_onesyn, "usercenter.OneSyn", R.id.tv_changepwd, "usercenter.ChangePwd",
                R.id.tv_changemo, "clez.AccountList");
        // Each of the three tab labels is visible and has text.
        for (int tab : new int[]{R.id.tv_sg, R.id.tv_app, R.id.tv_user}) {
            assertTrue(menu.findViewById(tab).isShown() && ((TextView) menu.findViewById(tab)).getText().length() > 0);
        }
        UserInfo info = open(tap(user, R.id.tv_userinfo));
        assertEquals("com.ralvalix.usercenter.UserInfo", info.getClass().getName());
    }

    /** Each row (text view id, screen) shows a word, fills its white row (so a tap on the row lands on it) and opens its screen. */
    private static void assertRowsOpen(View page, Object... rows) {
        // Steps by two because rows holds an id and a class name alternately; an odd length would
        // throw at rows[i + 1].
        for (int i = 0; i < rows.length; i += 2) {
            TextView row = page.findViewById((Integer) rows[i]);
            assertTrue(row.isShown() && row.getText().length() > 0 && row.getHeight() > 0);
            assertEquals(((View) row.getParent()).getHeight(), row.getHeight());
            // The expected name joins the prefix and the pair's second element, so cloudsg.BpTread
            // becomes com.ralvalix.cloudsg.BpTread.
            assertEquals("com.ralvalix." + rows[i + 1], startedClassName(tap(page, (Integer) rows[i])));
        }
    }

    @Test
    public void laterLaunchSkipsTheGuideAndBackAsksAgainBeforeExit() {
        // An idf of 1 in the login preferences marks a later launch, so the guide is skipped.
        RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE).edit().putInt("idf", 1).commit();
        // setup() drives MainActivity through its lifecycle, after which it starts MainMenu.
        Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainMenu menu = open(awaitStartedActivity());
        // One back press only shows the exit prompt.
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", latestToast());
        assertFalse(menu.isFinishing());
    }
}
