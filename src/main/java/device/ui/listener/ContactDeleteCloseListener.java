/*
 * Closes the contact delete screen when the bound view is clicked, by finishing the activity
 * passed in at construction.
 */
package device.ui.listener;

import android.view.View;

import com.welrino.device.ui.activity.ContactDeleteActivity;

public class ContactDeleteCloseListener implements View.OnClickListener {

    public final ContactDeleteActivity activity;

    public ContactDeleteCloseListener(ContactDeleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
