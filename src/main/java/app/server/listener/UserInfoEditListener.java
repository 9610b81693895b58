/*
 * Checks text from the shared input dialog and stores it. Tag 0 means a name, which must pass the
 * special-character check and be at most 8 characters. Any other tag means a phone number, which
 * must pass the mobile check. Valid input goes into the address object and the user data, which is
 * bound again to refresh the screen; invalid input only shows a toast.
 */
package app.server.listener;

import app.format.DateFormatter;
import com.welrino.common.pd.UserData;
import com.welrino.server.ui.AddressEditActivity;

import app.ui.dialog.InputDialog;

public class UserInfoEditListener implements InputDialog.InputDialogListener {

    public final AddressEditActivity activity;

    @Override
    public void onConfirm(String content) {
        // tag 0 edits the name, otherwise the phone
        if((Integer)activity.dialog.data == 0){
            if(!DateFormatter.isWithoutSpecialChars(content)){
                activity.showToast("名字不能包含特殊字符");
                return;
            }
            // Length counts chars, so a 9-character name is refused and an 8-character one is
            // accepted.
            if(content.length() > 8){
                activity.showToast("名称过长，名称不能超过8个字");
                return;
            }
            activity.addressInfo.setName(content);
            UserData userData = activity.userData;
            userData.name = content;
            activity.viewDataBinding.setUserData(userData);
        } else {
            if(!DateFormatter.isMobileNumber(content)){
                activity.showToast("请输入正确的联系方式");
                return;
            }
            activity.addressInfo.setPhone(content);
            UserData userData = activity.userData;
            userData.userName = content;
            activity.viewDataBinding.setUserData(userData);
        }


    }

    @Override
    public void onCancel() {
    }

    public UserInfoEditListener(AddressEditActivity addressEditActivity) {
        this.activity = addressEditActivity;
    }
}
