/*
 * Acts as the contact path popup host for the contact info screen; it holds that activity and adds
 * no methods of its own.
 */
package device.ui.listener;

import app.device.popup.ContactPathPopup;
import com.welrino.device.ui.activity.ContactInfoActivity;

public class ContactInfoAdapterListener implements ContactPathPopup.ContactPathHost {

    public final ContactInfoActivity activity;

    public ContactInfoAdapterListener(ContactInfoActivity activity) {
        this.activity = activity;
    }
}
