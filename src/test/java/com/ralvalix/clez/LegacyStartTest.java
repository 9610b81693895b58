package com.ralvalix.clez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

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
        assertEquals("13800000000", PublicData.loginInfo.getMo());

        View sg = page(menu, R.id.ll_sg, CloudSg.class).getView();
        assertEquals("com.ralvalix.cloudsg.BpTread", startedClassName(tap(sg, R.id.tv_bptread)));
        View app = page(menu, R.id.ll_app, CloudApp.class).getView();
        assertEquals("com.ralvalix.cloudapp.Contact", startedClassName(tap(app, R.id.tv_addresslist)));
        View user = page(menu, R.id.ll_user, UserCenter.class).getView();
        UserInfo info = open(tap(user, R.id.tv_userinfo));
        assertEquals("com.ralvalix.usercenter.UserInfo", info.getClass().getName());
    }

    @Test
    public void laterLaunchSkipsTheGuideAndBackAsksAgainBeforeExit() {
        RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE).edit().putInt("idf", 1).commit();
        Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainMenu menu = open(awaitStartedActivity());
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", latestToast());
        assertFalse(menu.isFinishing());
    }
}
