/*
 * Closes the contact info screen when the bound view is clicked, by finishing the activity passed
 * in at construction.
 */
package device.ui.listener;

import android.view.View;

import com.welrino.device.ui.activity.ContactInfoActivity;

/**
 *
 * 关闭当前页面
 */
public class ContactInfoCloseListener implements View.OnClickListener {

    public final ContactInfoActivity activity;

    public ContactInfoCloseListener(ContactInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
