/*
 * Delete button handler. It publishes the fragment's contactList under "CONTACT_INFO_LIST" and
 * opens the contact delete screen. The list is null until contacts have loaded.
 */
package app.device.settings;

import android.view.View;

import app.util.CallbackRegistry;

/**
 * 删除按钮
 */
public class DeleteContactClickListener implements View.OnClickListener {
    public final ContactFragment owner;

    public DeleteContactClickListener(ContactFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        CallbackRegistry.getInstance().dispatch("CONTACT_INFO_LIST", owner.contactList);
        owner.turnIn("/device/ui/activity/ContactDeleteActivity");

    }
}
