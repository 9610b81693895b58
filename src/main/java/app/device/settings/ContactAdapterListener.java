/*
 * Holds a ContactFragment reference, and ContactFragment assigns an instance to its
 * ContactListAdapter's listener field in onCreateView.
 */
package app.device.settings;

import app.device.adapter.ContactListAdapter;

public class ContactAdapterListener implements ContactListAdapter.ContactActionListener {
    public final ContactFragment owner;

    public ContactAdapterListener(ContactFragment owner) {
        this.owner = owner;
    }

}
