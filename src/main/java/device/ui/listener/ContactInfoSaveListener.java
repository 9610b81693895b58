/*
 * Copies the name and number fields into the activity's contact and checks both values. It then
 * passes the contact to a registered function and closes the screen.
 */
package device.ui.listener;

import android.view.View;

import app.common.utils.function.FunctionManager;
import app.format.DateFormatter;
import com.welrino.device.net.bean.ContactInfo;
import com.welrino.device.ui.activity.ContactInfoActivity;

// 保存信息
public class ContactInfoSaveListener implements View.OnClickListener {

    public final ContactInfoActivity activity;

    public ContactInfoSaveListener(ContactInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(activity.contact == null){
            activity.contact = new ContactInfo();
        }
        activity.contact.setName(activity.nameItem.contentEdit.getText().toString());
        activity.contact.setNumber(activity.numberItem.contentEdit.getText().toString());
        // Validation stops at the first failure with a toast and leaves the screen open. By then
        // the contact already holds the field text.
        if(!DateFormatter.isWithoutSpecialChars(activity.contact.getName())){
            activity.showToast("联系人不能输入特殊字符");
            return;
        }
        if(!DateFormatter.isValidNumber(activity.contact.getNumber())){
            activity.showToast("请输入正确的联系方式");
            return;
        }
        // Edit mode is the new-contact case that ContactInfoCallback sets up, so it goes to
        // ADD_CONTACT_INFO. An existing contact goes to SAVE_CONTACT_INFO.
        if(!activity.editMode){
            FunctionManager.getInstance().callWithParam("SAVE_CONTACT_INFO", activity.contact);
        }else{
            FunctionManager.getInstance().callWithParam("ADD_CONTACT_INFO", activity.contact);
        }
        activity.finish();
    }
}
