/*
 * Opens the one-key sync screen from the user page and presses sync twice: first with the server's
 * store marking device "1" offline, then online. After each press it waits for the waiting label's
 * text. The online press is also checked through the newest sync session in the store and through
 * the next service the application started.
 */
package com.ralvalix.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.ralvalix.clez.MainMenu;
import com.ralvalix.clez.R;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One-key sync of the settings: refused while the device is offline; online it opens a session and waits on the sync service. */
@RunWith(RobolectricTestRunner.class)
public class LegacyOneSynTest extends LegacyScreens {

    @Test
    public void syncsOnlyWithTheDeviceOnline() {
        MainMenu menu = legacySignIn();
        OneSyn syn = open(tap(page(menu, R.id.ll_user, UserCenter.class).getView(), R.id.tv_onesyn));
        TextView waiting = syn.findViewById(R.id.tv_waiting);

        // The flag is changed in the store before the press, so it decides which answer the screen
        // gets.
        server.store.devicesOnline.get("1").put("online", 0);
        syn.findViewById(R.id.btn_syn).performClick();
        assertTrue(waitUntil(() -> "终端设备处于离线状态".equals(waiting.getText().toString())));

        server.store.devicesOnline.get("1").put("online", 1);
        syn.findViewById(R.id.btn_syn).performClick();
        assertTrue(waitUntil(() -> "同步中...".equals(waiting.getText().toString())));
        // The newest session is the one this press opened; String.valueOf lets a number or a
        // string type both match "3".
        assertEquals("3", String.valueOf(server.store.syncSessions.get(server.store.syncSessions.size() - 1).get("type")));
        assertEquals("com.ralvalix.server.LongSetSynService",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }
}
