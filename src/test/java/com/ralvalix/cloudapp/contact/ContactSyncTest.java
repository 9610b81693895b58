/*
 * Syncs the phone book to the device. It checks the labels of the select-all and sync buttons and
 * that the waiting panel is hidden, then taps sync. The test catches the service that Contact
 * starts, runs LongContactService itself with that intent, and waits until the waiting text reads
 * "同步成功".
 */
package com.ralvalix.cloudapp.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.ralvalix.cloudapp.CloudApp;
import com.ralvalix.cloudapp.Contact;
import com.ralvalix.server.LongContactService;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The phone book is synced to the online device: Contact asks for it and LongContactService sees it done. */
@RunWith(RobolectricTestRunner.class)
public class ContactSyncTest extends LegacyScreens {

    @Test
    public void syncsThePhoneBookToTheDevice() {
        Contact contact = open(tap(page(legacySignIn(), R.id.ll_app, CloudApp.class).getView(), R.id.tv_addresslist));
        assertEquals("全选|同步|", textsOf(contact.findViewById(R.id.btn_selectall)) + textsOf(contact.findViewById(R.id.btn_syn)));
        assertFalse(layOut(contact).findViewById(R.id.rl_waiting).isShown());
        contact.findViewById(R.id.btn_syn).performClick();
        // A one-element array lets the polling lambda keep the intent it finds.
        Intent[] service = new Intent[1];
        // Polls until Contact has started a service. The intent is kept for running the service.
        assertTrue(waitUntil(() -> (service[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null));
        // Robolectric records started services without running them, so the test builds
        // LongContactService with the caught intent and calls startCommand with flags 0 and start
        // id 1.
        Robolectric.buildService(LongContactService.class, service[0]).create().startCommand(0, 1);
        TextView waiting = contact.findViewById(R.id.tv_waiting);
        assertTrue(waitUntil(() -> "同步成功".equals(waiting.getText().toString())));
    }
}
