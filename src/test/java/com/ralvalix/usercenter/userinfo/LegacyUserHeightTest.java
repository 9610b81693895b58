/*
 * Opens the height editor from row 4 and confirms four inputs in turn: an empty field, 49, 256,
 * then 170. The empty field and the out-of-range values get two different toasts and leave the
 * editor open. 170 is uploaded and stored as the text "170".
 */
package com.ralvalix.usercenter.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ralvalix.clez.R;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The height editor: blank and out of 50..255 are refused, a height in range is uploaded. */
@RunWith(RobolectricTestRunner.class)
public class LegacyUserHeightTest extends LegacyScreens {

    @Test
    public void savesAHeightInRangeOnly() {
        UserHeight editor = openUserInfoRow(4);
        EditText height = editor.findViewById(R.id.et_height);
        height.setText("");
        editor.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入有效身高", latestToast());
        // 49 and 256 lie one step outside 50..255, one on each side, so both bounds themselves
        // count as valid.
        for (String out : new String[]{"49", "256"}) {
            height.setText(out);
            editor.findViewById(R.id.tv_sure).performClick();
            assertEquals("请输入有效范围内的身高", latestToast());
        }
        assertFalse(editor.isFinishing());
        height.setText("170");
        editor.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> "身高修改成功".equals(latestToast())));
        assertEquals("170", server.store.users.get("13800000000").get("height"));
    }
}
