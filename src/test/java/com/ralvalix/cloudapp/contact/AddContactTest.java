/*
 * Fills the stub phone book to 14 contacts and opens it at phone size with native graphics. It
 * checks that the last contact is listed and that the sync button stays fully inside the window
 * below the long list. A finger tap on add then opens AddContact. After saving, the new contact
 * sits in the stub store under user "1" and, once the result is handed back, in the list.
 */
package com.ralvalix.cloudapp.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ralvalix.clez.MainMenu;
import com.ralvalix.clez.R;
import com.ralvalix.cloudapp.CloudApp;
import com.ralvalix.cloudapp.Contact;
import com.ralvalix.testsupport.LegacyScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.LinkedHashMap;
import java.util.Map;

/** A contact added from the application page's phone book (14 contacts long, at phone size): AddContact, the stub server's phone book, the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddContactTest extends LegacyScreens {

    @Test
    public void addsAContact() {
        // Copies contact 0 for ctid 3 to 14, twelve more on top of the two starting contacts. The
        // last number is 13900001000 + 14 = 13900001014, which the list is waited for below.
        for (int i = 3; i <= 14; i++) {
            Map<String, Object> more = new LinkedHashMap<>(server.store.contacts.get(0));
            more.put("ctid", String.valueOf(i));
            more.put("name", "亲友" + i);
            more.put("number", String.valueOf(13900001000L + i));
            server.store.contacts.add(more);
        }
        MainMenu menu = legacySignIn();
        Contact contact = open(tap(page(menu, R.id.ll_app, CloudApp.class).getView(), R.id.tv_addresslist));
        ListView list = contact.findViewById(R.id.listview);
        assertTrue(waitUntil(() -> listTexts(list).contains("13900001014")));

        // below the long list, 同步 keeps its room on the screen and a finger's tap on 添加 opens AddContact
        View sync = layOut(contact).findViewById(R.id.btn_syn);
        int[] at = new int[2];
        sync.getLocationInWindow(at);
        // 720dp at xxhdpi, three pixels per dp, gives 2160 pixels, so the button's bottom edge
        // must lie within the screen height.
        assertTrue(sync.getHeight() > 0 && at[1] + sync.getHeight() <= 2160);
        fingerTap(contact, R.id.btn_add);
        // The add screen is started for a result, and the intent is kept to hand that result back
        // to the list.
        Intent adding = shadowOf(contact).getNextStartedActivityForResult().intent;
        AddContact add = open(adding);
        ((EditText) add.findViewById(R.id.et_name)).setText("张三");
        ((EditText) add.findViewById(R.id.et_number)).setText("13911112222");
        add.findViewById(R.id.btn_sure).performClick();
        assertTrue(waitUntil(add::isFinishing));

        // New contacts are appended, so the last entry in the store is the one just saved.
        Map<String, Object> added = server.store.contacts.get(server.store.contacts.size() - 1);
        assertEquals("张三", added.get("name"));
        assertEquals("13911112222", added.get("number"));
        assertEquals("1", added.get("userId"));
        // The phone book shows the new number only after AddContact's result is handed back to it.
        shadowOf(contact).receiveResult(adding, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertTrue(listTexts(list).contains("13911112222"));
    }
}
