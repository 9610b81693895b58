/*
 * Runs one contact through add, edit and delete on the cloud phone's contact tab. After each step
 * it checks the fragment's list, the stub store's phonebook, or both. openContacts opens the cloud
 * phone screen, switches to tab 2 and returns that fragment, and binding casts the fragment's view
 * binding. Both helpers are reused by the other contact tests.
 */
package com.welrino.device.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.device.settings.ContactFragment;
import app.ui.databinding.ContactConditionBaseBinding;

@RunWith(RobolectricTestRunner.class)
public class ContactInfoActivityTest extends DeviceScreens {

    @Test
    public void addsEditsAndDeletesAContact() {
        synchronized (server.store) {
            server.store.roles.get(0).put("communicatDevtype", 1);   // a cloud phone: all three tabs
        }
        SmartDeviceActivity smart = openSmartDevice();
        assertTrue(waitUntil(() -> smart.currentRole != null));
        ContactFragment contacts = openContacts(smart);
        binding(contacts).addLayout.performClick();
        ContactInfoActivity add = open(awaitStartedActivity());
        assertEquals(View.GONE, add.nameItem.hintText.getVisibility());   // the hint shows once, in the field
        add.nameItem.contentEdit.setText("张三");
        add.numberItem.contentEdit.setText("13712345678");
        // The title bar's right button saves the contact.
        add.viewDataBinding.titleBar.rightView.getChildAt(0).performClick();
        // The open fragment's list gains the new contact without being reopened.
        assertTrue(waitUntil(() -> contacts.adapter.contacts.size() == 1));

        ListView list = binding(contacts).listView;
        // Clicking position 0, with no view and id 0, opens the first contact for editing.
        list.performItemClick(null, 0, 0);
        ContactInfoActivity edit = open(awaitStartedActivity());
        // The edit screen starts with the stored name filled in.
        assertEquals("张三", edit.nameItem.contentEdit.getText().toString());
        edit.nameItem.contentEdit.setText("李四");
        edit.viewDataBinding.titleBar.rightView.getChildAt(0).performClick();
        // The rename is checked in the store.
        assertTrue(waitUntil(() -> "李四".equals(contactField("name"))));

        ContactFragment again = openContacts(smart);
        assertTrue(waitUntil(() -> again.adapter.contacts.size() == 1 && "李四".equals(again.adapter.contacts.get(0).getName())));
        binding(again).deleteLayout.performClick();
        ContactDeleteActivity delete = open(awaitStartedActivity());
        assertEquals(1, delete.adapter.getDataList().size());
        // The footer selects all and the header confirms the delete.
        delete.viewDataBinding.footerLayout.performClick();
        delete.viewDataBinding.headerLayout.performClick();
        assertTrue(waitUntil(() -> again.adapter.contacts.isEmpty()));
        synchronized (server.store) {
            assertTrue(server.store.phonebook.isEmpty());
        }
    }

    private Object contactField(String field) {
        synchronized (server.store) {
            // Returns null when the phonebook is empty, otherwise the field of its first entry.
            return server.store.phonebook.isEmpty() ? null : server.store.phonebook.get(0).get(field);
        }
    }

    static ContactConditionBaseBinding binding(ContactFragment f) {
        return (ContactConditionBaseBinding) f.viewDataBinding;
    }

    static ContactFragment openContacts(SmartDeviceActivity smart) {
        CloudPhoneActivity phone = CloudPhoneActivityTest.openCloudPhone(smart);
        // Tab 2 is the contact page.
        clickRow(phone.viewDataBinding.contentList, 2);
        ContactFragment contacts = (ContactFragment) phone.contentViews.get("2");
        // The wait's result isn't asserted here; callers poll on the list themselves.
        waitUntil(() -> contacts.contactList != null);
        return contacts;
    }
}
