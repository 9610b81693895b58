/*
 * Opens the add-contact screen and tries two saves that the input checks should refuse. Each toast
 * is read right away. The test then confirms that the screen stays open and that the stub store's
 * phonebook is still empty.
 */
package com.welrino.device.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.device.settings.ContactFragment;

/** ContactInfoActivity's checks: special characters in the name, a number that is no phone number. */
@RunWith(RobolectricTestRunner.class)
public class ContactRulesTest extends DeviceScreens {

    @Test
    public void contactIsRefusedWithItsMessages() {
        synchronized (server.store) {
            server.store.roles.get(0).put("communicatDevtype", 1);
        }
        SmartDeviceActivity smart = openSmartDevice();
        assertTrue(waitUntil(() -> smart.currentRole != null));
        ContactFragment contacts = ContactInfoActivityTest.openContacts(smart);
        ContactInfoActivityTest.binding(contacts).addLayout.performClick();
        ContactInfoActivity add = open(awaitStartedActivity());

        // Only the name is bad here: the # trips the special-character check while the number is
        // valid.
        add.nameItem.contentEdit.setText("张#");
        add.numberItem.contentEdit.setText("13712345678");
        add.viewDataBinding.titleBar.rightView.getChildAt(0).performClick();
        // The check runs before anything is sent, so the toast is read without waiting.
        assertEquals("联系人不能输入特殊字符", latestToast());

        add.nameItem.contentEdit.setText("张三");
        // Now the name is valid and the five-digit number fails the phone-number check.
        add.numberItem.contentEdit.setText("12345");
        add.viewDataBinding.titleBar.rightView.getChildAt(0).performClick();
        assertEquals("请输入正确的联系方式", latestToast());
        assertFalse(add.isFinishing());
        synchronized (server.store) {
            assertTrue(server.store.phonebook.isEmpty());
        }
    }
}
