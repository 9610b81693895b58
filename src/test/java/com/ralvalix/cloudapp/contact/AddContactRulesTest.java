/*
 * Opens AddContact from the phone book and tries three incomplete entries in turn, each refused
 * with its own toast. Afterwards the screen is still open and the stub server still holds only its
 * two starting contacts.
 */
package com.ralvalix.cloudapp.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.ralvalix.clez.R;
import com.ralvalix.cloudapp.CloudApp;
import com.ralvalix.cloudapp.Contact;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** AddContact refuses a blank name, a blank number and a number shorter than 3 digits, sending nothing. */
@RunWith(RobolectricTestRunner.class)
public class AddContactRulesTest extends LegacyScreens {

    @Test
    public void refusesIncompleteContacts() {
        Contact contact = open(tap(page(legacySignIn(), R.id.ll_app, CloudApp.class).getView(), R.id.tv_addresslist));
        contact.findViewById(R.id.btn_add).performClick();
        AddContact add = open(shadowOf(contact).getNextStartedActivityForResult().intent);
        EditText name = add.findViewById(R.id.et_name);
        EditText number = add.findViewById(R.id.et_number);
        // Each row holds a name, a number and the expected toast. The third row fills both fields
        // but gives a two-digit number, so only the length rule refuses it.
        String[][] refused = {{"", "13911112222", "姓名不能为空"}, {"张三", "", "号码不能为空"}, {"张三", "12", "请输入有效号码"}};
        for (String[] r : refused) {
            // The same screen is reused for every try, so both fields are overwritten each time
            // before the tap.
            name.setText(r[0]);
            number.setText(r[1]);
            add.findViewById(R.id.btn_sure).performClick();
            assertEquals(r[2], latestToast());
        }
        assertFalse(add.isFinishing());
        // The stub starts with 2 contacts, so this count shows that none of the refused tries
        // reached it.
        assertEquals(2, server.store.contacts.size());
    }
}
