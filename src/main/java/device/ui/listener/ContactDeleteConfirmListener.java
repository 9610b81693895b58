/*
 * Collects every contact marked for deletion into the activity's selectedContacts. It hands that
 * list to the function registered under DELETE_CONTACT_INFO_LIST, then closes the screen.
 */
package device.ui.listener;

import android.view.View;

import app.common.utils.function.FunctionManager;
import com.welrino.device.net.bean.ContactInfo;
import com.welrino.device.ui.activity.ContactDeleteActivity;

import java.util.List;

/**
 *
 * 确认删除
 */
public class ContactDeleteConfirmListener implements View.OnClickListener {

    public final ContactDeleteActivity activity;

    public ContactDeleteConfirmListener(ContactDeleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        List<ContactInfo> selectedContacts = activity.selectedContacts;
        // Each item's deleteClick flag is the mark, and ContactItemClickListener and
        // ContactSelectAllListener toggle it.
        for(ContactInfo contactInfo : activity.adapter.getDataList()){
            if(contactInfo.isDeleteClick()){
                selectedContacts.add(contactInfo);
            }
        }
        FunctionManager.getInstance().callWithParam("DELETE_CONTACT_INFO_LIST", activity.selectedContacts);
        activity.finish();
    }
}
