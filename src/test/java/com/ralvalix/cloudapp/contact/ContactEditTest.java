/*
 * Two tests change a contact's number along the same chain: the phone book list, then ContactInfo
 * for the clicked row, then AddContact opened from its modify button. Results are handed back by
 * hand in the reverse order of opening, editor to ContactInfo and then ContactInfo to the list, so
 * the list updates last. The second test first narrows the list with the filter field, so the row
 * clicked there belongs to another contact.
 */
package com.ralvalix.cloudapp.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.ralvalix.clez.R;
import com.ralvalix.cloudapp.CloudApp;
import com.ralvalix.cloudapp.Contact;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** A contact's number is changed from its details screen and the phone book shows it. */
@RunWith(RobolectricTestRunner.class)
public class ContactEditTest extends LegacyScreens {

    @Test
    public void changesAContactsNumber() {
        Contact contact = open(tap(page(legacySignIn(), R.id.ll_app, CloudApp.class).getView(), R.id.tv_addresslist));
        ListView list = contact.findViewById(R.id.listview);
        assertTrue(waitUntil(() -> listTexts(list).contains("13900000000")));
        // The row at position 1 is the contact stored first in the stub, as the check on
        // contacts.get(0) below shows.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent showing = shadowOf(contact).getNextStartedActivityForResult().intent;
        ContactInfo info = open(showing);
        info.findViewById(R.id.btn_modify).performClick();
        Intent editing = shadowOf(info).getNextStartedActivityForResult().intent;
        AddContact edit = open(editing);
        ((EditText) edit.findViewById(R.id.et_number)).setText("13911113333");
        edit.findViewById(R.id.btn_sure).performClick();
        // The editor finishes only after the change is saved, so the store is read after this
        // wait.
        assertTrue(waitUntil(edit::isFinishing));

        Map<String, Object> changed = server.store.contacts.get(0);
        assertEquals("13911113333", changed.get("number"));
        // The editor's result goes to ContactInfo first, then ContactInfo's result goes to the
        // list. Reversing the two would hand the list a result before ContactInfo has one.
        shadowOf(info).receiveResult(editing, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        shadowOf(contact).receiveResult(showing, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        assertTrue(listTexts(list).contains("13911113333"));
    }

    @Test
    public void changesTheContactFoundBySearch() {
        Contact contact = open(tap(page(legacySignIn(), R.id.ll_app, CloudApp.class).getView(), R.id.tv_addresslist));
        ListView list = contact.findViewById(R.id.listview);
        assertTrue(waitUntil(() -> listTexts(list).contains("0571-85000009")));
        ((EditText) contact.findViewById(R.id.et_filter)).setText("0571");
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent showing = shadowOf(contact).getNextStartedActivityForResult().intent;
        ContactInfo info = open(showing);
        info.findViewById(R.id.btn_modify).performClick();
        Intent editing = shadowOf(info).getNextStartedActivityForResult().intent;
        AddContact edit = open(editing);
        ((EditText) edit.findViewById(R.id.et_number)).setText("0571-85000010");
        edit.findViewById(R.id.btn_sure).performClick();
        assertTrue(waitUntil(edit::isFinishing));

        shadowOf(info).receiveResult(editing, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        shadowOf(contact).receiveResult(showing, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        // The new number appears in the filtered list once both results are handed back.
        assertTrue(listTexts(list).contains("0571-85000010"));
        // The entry "Demo家属" is still listed after the change.
        assertTrue(listTexts(list).contains("Demo家属"));
    }
}
