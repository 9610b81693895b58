/*
 * Deletes a contact. It opens the contact from the phone book into ContactInfo, which lists its
 * number, then taps delete and confirms in PromptBox. The contact with ctid "1" is then gone from
 * the stub store and, after ContactInfo's result is handed back, from the list as well.
 */
package com.ralvalix.cloudapp.contact;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.ralvalix.clez.PromptBox;
import com.ralvalix.clez.R;
import com.ralvalix.cloudapp.CloudApp;
import com.ralvalix.cloudapp.Contact;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A contact opened from the phone book is deleted after the prompt is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class ContactInfoTest extends LegacyScreens {

    @Test
    public void deletesAContact() {
        Contact contact = open(tap(page(legacySignIn(), R.id.ll_app, CloudApp.class).getView(), R.id.tv_addresslist));
        ListView list = contact.findViewById(R.id.listview);
        assertTrue(waitUntil(() -> listTexts(list).contains("13900000000")));
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent showing = shadowOf(contact).getNextStartedActivityForResult().intent;
        ContactInfo info = open(showing);
        // ContactInfo's own list shows the number as a row, matched with its trailing bar.
        assertTrue(listTexts(info.findViewById(R.id.listview)).contains("13900000000|"));

        info.findViewById(R.id.btn_delete).performClick();
        // The prompt is started as a plain activity, not for a result, so it is taken from
        // getNextStartedActivity.
        PromptBox prompt = open(shadowOf(info).getNextStartedActivity());
        prompt.findViewById(R.id.btn_sure).performClick();
        // ContactInfo finishes once the deletion is done, so the store is checked only after this
        // wait.
        assertTrue(waitUntil(info::isFinishing));
        // The deleted contact is looked up by its ctid "1", not by its number.
        assertFalse(server.store.contacts.stream().anyMatch(p -> "1".equals(p.get("ctid"))));
        shadowOf(contact).receiveResult(showing, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        assertFalse(listTexts(list).contains("13900000000"));
    }
}
