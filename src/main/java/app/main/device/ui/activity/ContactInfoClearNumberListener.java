package app.main.device.ui.activity;

import android.view.View;

import com.welrino.device.ui.activity.ContactInfoActivity;

/**
 * 清空联系人号码
 */
public class ContactInfoClearNumberListener implements View.OnClickListener {
    public final ContactInfoActivity activity;

    public ContactInfoClearNumberListener(ContactInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Clears only the text field; the contact keeps its number until saved.
        activity.numberItem.contentEdit.setText(null);
    }
}
