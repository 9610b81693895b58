/*
 * Walks through switching accounts. It adds a second user to the stub server, signs in as the demo
 * account, logs out and logs in as the second user a second later. It then reopens the account
 * list and taps the demo row. That row's AccountLogin screen must log the demo account back in
 * with its saved password and no typing, which the stored phone number confirms.
 */
package com.ralvalix.clez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.ralvalix.configure.PublicData;
import com.ralvalix.testsupport.LegacyScreens;
import com.ralvalix.usercenter.UserCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.Store;

/** Switching accounts: after a second login the list keeps the first account, and its row logs it back in with the saved password. */
@RunWith(RobolectricTestRunner.class)
public class LegacyAccountLoginTest extends LegacyScreens {

    @Test
    public void switchesBackToASavedAccount() {
        Map<String, String> second = new LinkedHashMap<>();
        second.put("id", "2");
        second.put("mo", "13900000009");
        // The stub store keeps passwords as MD5 hashes, so the same hashing is applied here to
        // match what the login sends.
        second.put("psd", Store.md5("654321"));
        second.put("name", "Second");
        server.store.users.put("13900000009", second);
        MainMenu menu = legacySignIn();
        AccountList accounts = open(tap(page(menu, R.id.ll_user, UserCenter.class).getView(), R.id.tv_changemo));
        // The log-out button both clears the current user and opens the Login screen used next.
        Login login = open(tap(accounts.getWindow().getDecorView(), R.id.btn_cancellation));
        // the list orders accounts by login time in seconds: log in again a second later, as a person would
        long firstLogin = java.time.Instant.now().getEpochSecond();
        waitUntil(() -> java.time.Instant.now().getEpochSecond() > firstLogin);
        logIn(login, "13900000009", "654321");
        assertTrue(waitUntil(login::isFinishing));
        // The second login has replaced the current account.
        assertEquals("13900000009", PublicData.loginInfo.getMo());

        accounts = open(tap(page(menu, R.id.ll_user, UserCenter.class).getView(), R.id.tv_changemo));
        ListView rows = accounts.findViewById(R.id.listview);
        // The search starts at adapter position 1 and walks down until a row shows "Demo", so the
        // test does not depend on where the demo account lands in the ordering.
        int demo = 1;
        while (!textsOf(rows.getAdapter().getView(demo, null, rows)).contains("Demo")) {
            demo++;
        }
        // Clicking the demo row opens AccountLogin for that account.
        rows.performItemClick(rows.getAdapter().getView(demo, null, rows), demo, demo);
        AccountLogin switchTo = open(awaitStartedActivity());
        assertEquals("Demo", ((TextView) switchTo.findViewById(R.id.tv_name)).getText().toString());
        // Confirming logs the saved account in again; success shows as the first account's number
        // being current.
        switchTo.findViewById(R.id.btn_sure).performClick();
        assertTrue(waitUntil(switchTo::isFinishing));
        assertEquals("13800000000", PublicData.loginInfo.getMo());
    }
}
