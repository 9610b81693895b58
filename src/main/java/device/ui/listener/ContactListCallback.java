/*
 * Loads the full contact list into the contact delete screen when the registered function delivers
 * it.
 */
package device.ui.listener;

import app.common.utils.function.ParamFunction;
import com.welrino.device.net.bean.ContactInfo;
import com.welrino.device.ui.activity.ContactDeleteActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 获取所有的电话联系人列表回调函数
 */
public class ContactListCallback extends ParamFunction {

    public final ContactDeleteActivity activity;

    public ContactListCallback(ContactDeleteActivity activity, String key) {
        super(key);
        this.activity = activity;
    }

    @Override
    public void invokeFunction(Object param) {
        // A null result leaves the screen unchanged. Otherwise the adapter shows the delivered
        // list itself, and selectedContacts starts empty with capacity for every contact.
        if(param != null) {
            activity.contacts = (List<ContactInfo>) param;
            activity.selectedContacts = new ArrayList<>(activity.contacts.size());
            activity.adapter.setDataList(activity.contacts);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
