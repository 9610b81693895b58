/*
 * Adds a contact after switching its storage place from the default to the SIM card in a picker
 * dialog. The test checks that the stub store saves type "2". It then opens the contact for
 * editing to see the SIM card shown again.
 */
package com.welrino.device.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.device.settings.ContactFragment;

/** ContactInfoActivity's storage place: the SIM card picked is saved with the contact and shown again. */
@RunWith(RobolectricTestRunner.class)
public class ContactStorageTest extends DeviceScreens {

    @Test
    public void simCardStorageIsSavedAndShownAgain() {
        synchronized (server.store) {
            server.store.roles.get(0).put("communicatDevtype", 1);
        }
        SmartDeviceActivity smart = openSmartDevice();
        assertTrue(waitUntil(() -> smart.currentRole != null));
        ContactFragment contacts = ContactInfoActivityTest.openContacts(smart);
        ContactInfoActivityTest.binding(contacts).addLayout.performClick();
        ContactInfoActivity add = open(awaitStartedActivity());
        // The default storage label shows before any choice is made.
        assertEquals("手机内存", add.storageItem.hintText.getText().toString());

        // Tapping the label opens a dialog whose path_list row 1 is the SIM card.
        add.storageItem.hintText.performClick();
        clickRow((RecyclerView) add.dialog.contentView.findViewById(R.id.path_list), 1);
        assertTrue(waitUntil(() -> "SIM卡".equals(add.storageItem.hintText.getText().toString())));
        add.nameItem.contentEdit.setText("王五");
        add.numberItem.contentEdit.setText("13712345679");
        add.viewDataBinding.titleBar.rightView.getChildAt(0).performClick();
        assertTrue(waitUntil(() -> contacts.adapter.contacts.size() == 1));
        synchronized (server.store) {
            // A SIM card is stored as type "2", while the seeded contacts in the delete test use
            // "1".
            assertEquals("2", server.store.phonebook.get(0).get("type"));
        }

        ListView list = ContactInfoActivityTest.binding(contacts).listView;
        // Position 0 opens the saved contact, whose storage label comes back from the stored type.
        list.performItemClick(null, 0, 0);
        ContactInfoActivity edit = open(awaitStartedActivity());
        assertTrue(waitUntil(() -> "SIM卡".equals(edit.storageItem.hintText.getText().toString())));
    }
}
