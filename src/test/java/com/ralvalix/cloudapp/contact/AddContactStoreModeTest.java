/*
 * Adds a contact kept on the SIM card. Tapping the storage field on AddContact opens
 * AddContactStoreMode for a result. Choosing SIM there and handing the result back sets the field
 * to "SIM卡", and the saved contact reaches the stub server with type "2".
 */
package com.ralvalix.cloudapp.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.ralvalix.cloudapp.CloudApp;
import com.ralvalix.cloudapp.Contact;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new contact kept on the SIM card: the storage picked in AddContactStoreMode is sent as its type. */
@RunWith(RobolectricTestRunner.class)
public class AddContactStoreModeTest extends LegacyScreens {

    @Test
    public void addsAContactToTheSimCard() {
        Contact contact = open(tap(page(legacySignIn(), R.id.ll_app, CloudApp.class).getView(), R.id.tv_addresslist));
        contact.findViewById(R.id.btn_add).performClick();
        AddContact add = open(shadowOf(contact).getNextStartedActivityForResult().intent);
        add.findViewById(R.id.tv_save).performClick();
        // The storage chooser is started for a result, and the same intent is needed later to hand
        // that result back.
        Intent picking = shadowOf(add).getNextStartedActivityForResult().intent;
        AddContactStoreMode mode = open(picking);
        mode.findViewById(R.id.tv_sim).performClick();
        // The test opens activities itself from recorded intents, so the chooser's result is
        // delivered to AddContact by hand.
        shadowOf(add).receiveResult(picking, shadowOf(mode).getResultCode(), shadowOf(mode).getResultIntent());
        assertEquals("SIM卡", ((TextView) add.findViewById(R.id.tv_save)).getText().toString());

        ((EditText) add.findViewById(R.id.et_name)).setText("李四");
        ((EditText) add.findViewById(R.id.et_number)).setText("13922223333");
        add.findViewById(R.id.btn_sure).performClick();
        // AddContact finishes only after the save goes through, so the test polls for it before
        // reading the store.
        assertTrue(waitUntil(add::isFinishing));
        // New contacts are appended, so the last one in the store is the contact just saved.
        assertEquals("2", server.store.contacts.get(server.store.contacts.size() - 1).get("type"));
    }
}
