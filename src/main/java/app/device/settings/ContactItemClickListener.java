/*
 * List row click handler for ContactFragment. It publishes the tapped contact under
 * "SELECT_CONTACT_INFO", opens the contact info screen, and closes any open swipe row.
 */
package app.device.settings;

import android.view.View;
import android.widget.AdapterView;

import app.util.CallbackRegistry;
import app.device.adapter.ContactListAdapter;

/**
 * 点击联系人
 */
public class ContactItemClickListener implements AdapterView.OnItemClickListener {
    public final ContactFragment owner;

    public ContactItemClickListener(ContactFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes adapter.contacts, the list the adapter is currently showing. The
        // contact is dispatched before the screen opens.
        CallbackRegistry.getInstance().dispatch("SELECT_CONTACT_INFO", owner.adapter.contacts.get(position));
        owner.turnIn("/device/ui/activity/ContactInfoActivity");
        ContactListAdapter adapter = owner.adapter;
        // If a swipe row was left open, the flag is cleared and that row is closed, so the list is
        // back to normal when the user returns.
        if (adapter.swipeOpened) {
            adapter.swipeOpened = false;
            adapter.openSwipeLayout.close();
        }
    }
}
