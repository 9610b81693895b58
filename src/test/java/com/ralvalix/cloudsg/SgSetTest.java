/*
 * Checks the device settings screen against the stub server's settings for user "1". It runs the
 * guardian number editor through two refusals and one save, then hands the editor's result back to
 * the settings screen so its row redraws. Finally it taps the SMS switch row and waits for the
 * server to store the switch as "0".
 */
package com.ralvalix.cloudsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.ralvalix.clez.R;
import com.ralvalix.cloudsg.warning.WarningCustody;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The measuring device's settings: a guardian number (a short or unchanged one refused) and the SMS switch saved. */
@RunWith(RobolectricTestRunner.class)
public class SgSetTest extends LegacyScreens {

    @Test
    public void savesAGuardianNumberAndASwitch() {
        SgSet set = open(tap(page(legacySignIn(), R.id.ll_sg, CloudSg.class).getView(), R.id.tv_sgset));
        ListView list = set.findViewById(R.id.listview);
        // Row 1 shows the guardian number that the stub server already holds.
        assertTrue(listTexts(list).contains("监护人2|13900000000|"));
        // Clicking row 1 starts the editor for a result, which the shadow records instead of
        // running.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent editing = shadowOf(set).getNextStartedActivityForResult().intent;
        WarningCustody custody = open(editing);
        EditText number = custody.findViewById(R.id.et_content);
        // Each pair is a typed value and the toast it must raise: one number too short, and one
        // equal to the stored number.
        String[][] refused = {{"12", "请输入有效号码"}, {"13900000000", "号码相同请修改"}};
        for (String[] r : refused) {
            number.setText(r[0]);
            custody.findViewById(R.id.tv_sure).performClick();
            assertEquals(r[1], latestToast());
        }
        // After both refusals the editor must still be open, waiting for a valid number.
        assertFalse(custody.isFinishing());
        number.setText("13700000000");
        custody.findViewById(R.id.tv_sure).performClick();
        // The save reaches the server asynchronously, so the check polls for familytel under user
        // "1".
        assertTrue(waitUntil(() -> "13700000000".equals(server.store.healthSettings.get("1").get("familytel"))));
        // Nothing delivers activity results in this test environment, so the editor's result code
        // and Intent are passed back by hand, as the system would return them.
        shadowOf(set).receiveResult(editing, shadowOf(custody).getResultCode(), shadowOf(custody).getResultIntent());
        assertTrue(listTexts(list).contains("监护人2|13700000000|"));

        // Row 4 is the SMS switch, and tapping it is expected to store messagesw as "0".
        list.performItemClick(list.getAdapter().getView(4, null, list), 4, 4);
        assertTrue(waitUntil(() -> "0".equals(server.store.healthSettings.get("1").get("messagesw"))));
    }
}
