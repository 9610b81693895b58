/*
 * Walks three warning editors opened from the warning list, typing values each must refuse.
 * refuses clicks a bound's view inside a built row, opens the editor that was started for a
 * result, checks its type, tries each value against the expected toast, and requires the editor to
 * stay open. Afterwards the stub server's stored bounds must be unchanged.
 */
package com.ralvalix.cloudsg.warning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.ralvalix.clez.R;
import com.ralvalix.cloudsg.CloudSg;
import com.ralvalix.cloudsg.WarningSet;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The warning editors refuse a blank or unchanged value, a value outside each editor's range and a
 * bound crossing its pair (stored: pressure 140 over 90, early-morning sugar 6.1 over 3.9, weight 45 to 80 kg).
 */
@RunWith(RobolectricTestRunner.class)
public class WarningEditorRulesTest extends LegacyScreens {

    @Test
    public void refusesValuesOutOfEachEditorsRules() {
        WarningSet set = open(tap(page(legacySignIn(), R.id.ll_sg, CloudSg.class).getView(), R.id.tv_warningset));
        ListView list = set.findViewById(R.id.listview);

        // Row 0's maximum: a blank, the unchanged 140, 256 just above the range of 50 to 255, and
        // 90, which equals the stored minimum and so is not greater.
        refuses(set, list, 0, R.id.ll_max, WarningBp.class, new String[][]{{"", "请输入有效值"}, {"140", "数值相同,请重新修改"},
                {"256", "请输入50~~255之间的数字"}, {"90", "请输入大于高压最小值的数字"}});
        // Row 2's early-morning maximum: 33.4 just above the range of 1.1 to 33.3, and 3.9, which
        // equals the stored minimum.
        refuses(set, list, 2, R.id.ll_max, WarningBs.class, new String[][]{{"33.4", "请输入1.1~~33.3之间的数字"},
                {"3.9", "请输入大于凌晨最小值的数字"}});
        // Row 6's weight minimum: 4.9 just below the range of 5 to 149, and 80, which equals the
        // stored maximum and so is not smaller.
        refuses(set, list, 6, R.id.ll_min, WarningWeight.class, new String[][]{{"4.9", "请输入5~~149之间的数"},
                {"80", "请输入小于体重最大值的数字"}});

        // None of the refused values may reach the server, so each stored bound keeps its starting
        // value.
        assertEquals("140", server.store.healthSettings.get("1").get("maxpcp"));
        assertEquals("6.1", server.store.healthSettings.get("1").get("morningMaxBds"));
        assertEquals("45", server.store.healthSettings.get("1").get("minWeight"));
        // No saveTime key is expected in the user's settings either.
        assertFalse(server.store.healthSettings.get("1").containsKey("saveTime"));
    }

    /** Opens the editor of a row's bound, types each value and expects its refusal; the editor stays open. */
    private void refuses(WarningSet set, ListView list, int row, int bound, Class<? extends Activity> type, String[][] refused) {
        // The click lands on the bound's own view inside a built row, not on the list item,
        // because each row holds separate views for its minimum and maximum.
        list.getAdapter().getView(row, null, list).findViewById(bound).performClick();
        // The editor was started for a result; the shadow records it and open runs it.
        Activity editor = open(shadowOf(set).getNextStartedActivityForResult().intent);
        // Confirms the chosen row and bound opened the expected editor class.
        assertTrue(type.isInstance(editor));
        EditText value = editor.findViewById(R.id.et_content);
        for (String[] r : refused) {
            value.setText(r[0]);
            editor.findViewById(R.id.tv_sure).performClick();
            assertEquals(r[1], latestToast());
        }
        // After every refusal the editor must still be open.
        assertFalse(editor.isFinishing());
    }
}
