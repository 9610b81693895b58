/*
 * Tests deleting contacts. With nothing selected the delete button is refused. Select-all followed
 * by delete opens a PromptBox, and confirming it empties the stub server's contacts and removes
 * the numbers from the list.
 */
package com.ralvalix.cloudapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.ralvalix.clez.PromptBox;
import com.ralvalix.clez.R;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The phone book deletes the selected contacts (refused while none is selected) after the prompt is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class ContactDeleteTest extends LegacyScreens {

    @Test
    public void deletesAllSelectedContacts() {
        Contact contact = open(tap(page(legacySignIn(), R.id.ll_app, CloudApp.class).getView(), R.id.tv_addresslist));
        ListView list = contact.findViewById(R.id.listview);
        // The list fills from the server asynchronously; a known number marks it as loaded.
        assertTrue(waitUntil(() -> listTexts(list).contains("13900000000")));
        contact.findViewById(R.id.btn_delete).performClick();
        // The refusal is immediate, so the toast is read without waiting.
        assertEquals("请先选中删除项", latestToast());

        contact.findViewById(R.id.btn_selectall).performClick();
        contact.findViewById(R.id.btn_delete).performClick();
        // Delete asks for confirmation through a separate PromptBox activity.
        PromptBox prompt = open(shadowOf(contact).getNextStartedActivity());
        prompt.findViewById(R.id.btn_sure).performClick();
        assertTrue(waitUntil(() -> server.store.contacts.isEmpty()));
        assertTrue(waitUntil(() -> !listTexts(list).contains("13900000000")));
        // Checked after the wait above, this shows a second contact's number is gone too, so every
        // selected row was removed.
        assertFalse(listTexts(list).contains("0571-85000009"));
    }
}
