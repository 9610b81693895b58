/*
 * Click handler for the add button that opens the contact info screen route through
 * ContactFragment.navigateTo, which calls the fragment's turnIn.
 */
package app.device.settings;

import android.view.View;

/**
 * 添加联系人
 */
public class AddContactClickListener implements View.OnClickListener {
    public final ContactFragment owner;

    public AddContactClickListener(ContactFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ContactFragment.navigateTo(owner, "/device/ui/activity/ContactInfoActivity");
    }
}
