/*
 * Seeds two contacts for device 2001 in the stub store and opens the delete screen. The test
 * toggles ticks with a row tap and with the footer's select-all, pressed twice to undo it. It then
 * ticks only one named contact's row and confirms with the header. Afterwards the contact fragment
 * and the store must each hold just the other contact.
 */
package com.welrino.device.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welrino.device.net.bean.ContactInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import app.device.settings.ContactFragment;

/** ContactDeleteActivity's ticks: a row, select all and its undo; only the ticked contact is deleted. */
@RunWith(RobolectricTestRunner.class)
public class ContactDeleteActivityTest extends DeviceScreens {

    @Test
    public void deletesOnlyTheTickedContact() {
        synchronized (server.store) {
            // Device type 1 gives the cloud phone its contact tab.
            server.store.roles.get(0).put("communicatDevtype", 1);
            addContact("1", "张三", "13712340001");
            addContact("2", "李四", "13712340002");
            // Set one past the seeded ids 1 and 2.
            server.store.nextContactId = 3;
        }
        SmartDeviceActivity smart = openSmartDevice();
        assertTrue(waitUntil(() -> smart.currentRole != null));
        ContactFragment contacts = ContactInfoActivityTest.openContacts(smart);
        assertTrue(waitUntil(() -> contacts.adapter.contacts.size() == 2));
        ContactInfoActivityTest.binding(contacts).deleteLayout.performClick();
        ContactDeleteActivity delete = open(awaitStartedActivity());
        assertEquals(2, delete.adapter.getDataList().size());

        // One row is ticked by hand first; select-all must still end with both ticked.
        clickRow(delete.viewDataBinding.list, 0);
        delete.viewDataBinding.footerLayout.performClick();      // select all
        assertTrue(ticked(delete, 0) && ticked(delete, 1));
        delete.viewDataBinding.footerLayout.performClick();      // and undo it
        // Undoing select-all also clears the row ticked by hand.
        assertTrue(!ticked(delete, 0) && !ticked(delete, 1));
        // The row is chosen by name, so the test doesn't rely on the order the screen lists the
        // contacts in.
        clickRow(delete.viewDataBinding.list, "李四".equals(contact(delete, 0).getName()) ? 0 : 1);
        // The header confirms the delete of the ticked rows.
        delete.viewDataBinding.headerLayout.performClick();

        // The open fragment's list updates without being reopened.
        assertTrue(waitUntil(() -> contacts.adapter.contacts.size() == 1));
        assertEquals("张三", contacts.adapter.contacts.get(0).getName());
        synchronized (server.store) {
            assertEquals(1, server.store.phonebook.size());
            assertEquals("张三", server.store.phonebook.get(0).get("name"));
        }
    }

    private static ContactInfo contact(ContactDeleteActivity delete, int i) {
        return (ContactInfo) delete.adapter.getDataList().get(i);
    }

    private static boolean ticked(ContactDeleteActivity delete, int i) {
        return contact(delete, i).isDeleteClick();
    }

    /**
     * Called only inside the caller's synchronized block, so it takes no lock itself. Type "1" is
     * the stored storage place; the storage test expects "2" for a SIM card.
     */
    private void addContact(String id, String name, String number) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("userid", "2001");
        p.put("id", id);
        p.put("name", name);
        p.put("number", number);
        p.put("type", "1");
        server.store.phonebook.add(p);
    }
}
