/*
 * Opens the birth date editor from row 5 and taps the date field to raise the picker dialog. It
 * sets a date there, confirms it, then saves. The field's text and the birthday stored on the
 * server must both show the date with month and day unpadded.
 */
package com.ralvalix.usercenter.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.EditText;

import com.ralvalix.clez.R;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The birth date editor: the date comes from the picker dialog (unpadded) and is uploaded. */
@RunWith(RobolectricTestRunner.class)
public class LegacyUserBirthTest extends LegacyScreens {

    @Test
    public void savesThePickedDate() {
        UserBirth editor = openUserInfoRow(5);
        EditText birth = editor.findViewById(R.id.et_birth);
        birth.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(1950, 4, 3);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The field is filled from the dialog's callback, so the test waits for text before
        // comparing.
        waitUntil(() -> birth.getText().length() > 0);
        assertEquals("1950-5-3", birth.getText().toString());

        editor.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> "出生日期修改成功".equals(latestToast())));
        assertEquals("1950-5-3", server.store.users.get("13800000000").get("birthday"));
    }
}
