/*
 * Calls showWindow on the activity's dialog with the root view of its data binding. The dialog and
 * the binding must both be set before the first click.
 */
package app.main.device.ui.activity;

import android.view.View;

import com.welrino.device.ui.activity.ContactInfoActivity;

/**
 * 点击存储位置，弹出位置选择
 */
public class ContactStorageClickListener implements View.OnClickListener {
    public final ContactInfoActivity activity;

    public ContactStorageClickListener(ContactInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.showWindow(activity.viewDataBinding.getRoot());
    }
}
