/*
 * Reaches the user info list from the user page and checks that its second row shows the signed-in
 * user's name. Tapping that row opens the name editor. The editor then gets a blank name, the
 * unchanged name and a new one: the first two leave it open with a toast, and the third closes it
 * and puts the new name in the server's user record.
 */
package com.ralvalix.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.ralvalix.clez.MainMenu;
import com.ralvalix.clez.R;
import com.ralvalix.testsupport.LegacyScreens;
import com.ralvalix.usercenter.userinfo.UserName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user info editors: the name row opens the name editor, which refuses a blank or unchanged name and uploads a new one. */
@RunWith(RobolectricTestRunner.class)
public class LegacyUserInfoTest extends LegacyScreens {

    @Test
    public void editsTheNameAndRefusesBlankOrUnchanged() {
        MainMenu menu = legacySignIn();
        UserInfo info = open(tap(page(menu, R.id.ll_user, UserCenter.class).getView(), R.id.tv_userinfo));
        ListView rows = info.findViewById(R.id.listview);
        // Row 1 is built straight from the adapter and its texts are joined, so the check holds
        // whatever the row's layout.
        assertTrue(textsOf(rows.getAdapter().getView(1, null, rows)).contains("Demo"));
        // The click is sent with that row view, position 1 and id 1; the editor it starts is then
        // taken from awaitStartedActivity.
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        UserName editor = open(awaitStartedActivity());
        EditText name = editor.findViewById(R.id.et_name);

        // A single space is expected to be refused like an empty name.
        name.setText(" ");
        editor.findViewById(R.id.tv_sure).performClick();
        assertEquals("姓名不能为空", latestToast());
        name.setText("Demo");
        editor.findViewById(R.id.tv_sure).performClick();
        assertEquals("请修改姓名", latestToast());
        // A refusal must not close the editor, since the same instance takes the next input.
        assertFalse(editor.isFinishing());

        name.setText("张三");
        editor.findViewById(R.id.tv_sure).performClick();
        assertTrue(editor.isFinishing());
        // The toast follows the upload's answer, so it is awaited even though the editor is
        // already finishing.
        assertTrue(waitUntil(() -> "姓名修改成功".equals(latestToast())));
        assertEquals("张三", server.store.users.get("13800000000").get("name"));
    }
}
