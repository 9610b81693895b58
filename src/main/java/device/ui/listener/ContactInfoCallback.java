/*
 * Sets which contact the contact info screen shows, then redraws the screen.
 */
package device.ui.listener;

import app.common.utils.function.ParamFunction;
import com.welrino.device.net.bean.ContactInfo;
import com.welrino.device.ui.activity.ContactInfoActivity;

/**
 *
 * 联系人信息回调
 */
public class ContactInfoCallback extends ParamFunction {

    public final ContactInfoActivity activity;

    public ContactInfoCallback(ContactInfoActivity activity, String key) {
        super(key);
        this.activity = activity;
    }

    @Override
    public void invokeFunction(Object param) {
        // A null parameter means a new contact: edit mode is turned on and a blank ContactInfo is
        // edited. Any other value must be a ContactInfo, and it turns edit mode off.
        if(param == null){
            activity.editMode = true;
            activity.contact = new ContactInfo();
        }
        else {
            activity.editMode = false;
            activity.contact = (ContactInfo) param;
        }
        ContactInfoActivity.refresh(activity);
    }
}
