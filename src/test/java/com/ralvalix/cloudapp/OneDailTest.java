/*
 * Tests one-key dial numbers. After sign-in, the third key's row opens the number screen for a
 * result. A two-digit entry is refused, and a full number is returned and shown on the row. The
 * test then waits for the stub server to store it, clears the phone's saved copy, and opens a
 * fresh screen that must load the number back from the server.
 */
package com.ralvalix.cloudapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.ralvalix.clez.R;
import com.ralvalix.cloudapp.onedail.OneDailSetNumber;
import com.ralvalix.configure.FileNameCf;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One-key dial: a key's number is set (a too short one refused), shown on its row, kept by the server and loaded back from it */
@RunWith(RobolectricTestRunner.class)
public class OneDailTest extends LegacyScreens {

    @Test
    public void setsTheNumberOfAKey() {
        OneDail dail = open(tap(page(legacySignIn(), R.id.ll_app, CloudApp.class).getView(), R.id.tv_onedail));
        ListView list = dail.findViewById(R.id.listview);
        // Waits for the rows to appear; the result is ignored, and later assertions fail if they
        // never do.
        waitUntil(() -> listTexts(list).startsWith("按键1:|"));
        // Position 2 is the third key, whose row reads 按键3.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        Intent setting = shadowOf(dail).getNextStartedActivityForResult().intent;
        OneDailSetNumber number = open(setting);
        EditText content = number.findViewById(R.id.et_content);
        content.setText("12");
        number.findViewById(R.id.tv_sure).performClick();
        // A number that is too short keeps the screen open with a prompt.
        assertEquals("请输入有效号码", latestToast());
        assertFalse(number.isFinishing());

        content.setText("13912345678");
        number.findViewById(R.id.tv_sure).performClick();
        // The result is handed back through the shadow so the list updates with the new number.
        shadowOf(dail).receiveResult(setting, shadowOf(number).getResultCode(), shadowOf(number).getResultIntent());
        assertTrue(listTexts(list).contains("按键3:|13912345678|"));
        // the server keeps it; the phone's copy cleared (as a logout does), the screen loads it back
        assertTrue(waitUntil(() -> {
            // Reading under the store's lock keeps this check in step with writes made while
            // holding it.
            synchronized (server.store) {
                return "按键3@13912345678".equals(server.store.keyDials.get("1").get("key3"));
            }
        }));
        // Clearing the OneDail preferences removes the local copy, so only the server can supply
        // the number.
        dail.getSharedPreferences(FileNameCf.OneDail, Context.MODE_PRIVATE).edit().clear().commit();
        OneDail again = open(new Intent(dail, OneDail.class));
        ListView reloaded = again.findViewById(R.id.listview);
        assertTrue(waitUntil(() -> listTexts(reloaded).contains("按键3:|13912345678|")));
    }
}
