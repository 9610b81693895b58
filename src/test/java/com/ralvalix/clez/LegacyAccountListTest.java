package com.ralvalix.clez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralvalix.configure.PublicData;
import com.ralvalix.testsupport.LegacyScreens;
import com.ralvalix.usercenter.UserCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account list after a login: it shows the logged-in account, and log-out clears the user and opens Login. */
@RunWith(RobolectricTestRunner.class)
public class LegacyAccountListTest extends LegacyScreens {

    @Test
    public void listsTheLoggedInAccountAndLogsOut() {
        MainMenu menu = legacySignIn();
        AccountList accounts = open(tap(page(menu, R.id.ll_user, UserCenter.class).getView(), R.id.tv_changemo));

        assertTrue(textsOf(accounts.findViewById(R.id.listview)), textsOf(accounts.findViewById(R.id.listview)).contains("Demo(已登陆)"));
        // the list's load-more footer (off here) takes no room, and the logout button says so
        layOut(accounts);
        assertEquals(0, ((com.ralvalix.swipemenulistview.XListView) accounts.findViewById(R.id.listview)).getFooterView().getHeight());
        assertEquals("注销|", textsOf(accounts.findViewById(R.id.btn_cancellation)));
        Intent next = tap(accounts.getWindow().getDecorView(), R.id.btn_cancellation);
        assertEquals(Login.class.getName(), startedClassName(next));
        assertNull(PublicData.loginInfo.getUserid());
    }
}
