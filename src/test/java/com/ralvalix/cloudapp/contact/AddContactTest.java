package com.ralvalix.cloudapp.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import java.util.Map;

/** A contact added from the application page's phone book: AddContact, the stub server's phone book, the list. */
@RunWith(RobolectricTestRunner.class)
public class AddContactTest extends LegacyScreens {

    @Test
    public void addsAContact() {
        MainMenu menu = legacySignIn();
        Contact contact = open(tap(page(menu, R.id.ll_app, CloudApp.class).getView(), R.id.tv_addresslist));
        ListView list = contact.findViewById(R.id.listview);
        assertTrue(waitUntil(() -> listTexts(list).contains("13900000000")));

        contact.findViewById(R.id.btn_add).performClick();
        Intent adding = shadowOf(contact).getNextStartedActivityForResult().intent;
        AddContact add = open(adding);
        ((EditText) add.findViewById(R.id.et_name)).setText("张三");
        ((EditText) add.findViewById(R.id.et_number)).setText("13911112222");
        add.findViewById(R.id.btn_sure).performClick();
        assertTrue(waitUntil(add::isFinishing));

        Map<String, Object> added = server.store.contacts.get(server.store.contacts.size() - 1);
        assertEquals("张三", added.get("name"));
        assertEquals("13911112222", added.get("number"));
        assertEquals("1", added.get("userId"));
        shadowOf(contact).receiveResult(adding, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertTrue(listTexts(list).contains("13911112222"));
    }
}
