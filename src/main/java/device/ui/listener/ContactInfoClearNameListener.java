/*
 * Empties the contact name field when the clear control is clicked, by setting the name item's
 * edit text to null.
 */
package device.ui.listener;

import android.view.View;

import com.welrino.device.ui.activity.ContactInfoActivity;

/**
 *
 * 清空联系人名称
 */
public class ContactInfoClearNameListener implements View.OnClickListener {

    public final ContactInfoActivity activity;

    public ContactInfoClearNameListener(ContactInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.nameItem.contentEdit.setText(null);
    }
}
