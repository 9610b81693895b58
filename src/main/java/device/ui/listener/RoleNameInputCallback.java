/*
 * Handles the role name input dialog. A valid name becomes a new RoleData for the user in
 * GlobalConfig and is passed to the add-role presenter; cancelling does nothing.
 */
package device.ui.listener;

import core.framework.global.config.GlobalConfig;
import app.ui.dialog.InputDialog;
import app.util2.CommonUtils;
import com.welrino.device.net.bean.RoleData;
import com.welrino.device.ui.activity.SmartDeviceActivity;

/**
 *
 * 角色名称输入回调
 */
public class RoleNameInputCallback implements InputDialog.InputDialogListener {

    public final SmartDeviceActivity activity;

    public RoleNameInputCallback(SmartDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String roleName) {
        if(CommonUtils.isBlankString(roleName)){
            activity.showToast("请输入角色名称");
            return;
        }
        // Names longer than four characters are rejected with a dialog. For example, a
        // five-character name fails and a four-character one passes; the length counts Java chars.
        if(roleName.length() > 4){
            CommonUtils.showMessageDialog(activity, "角色名称不能超过四个字");
            return;
        }
        RoleData roleData = new RoleData();
        roleData.setUserId(GlobalConfig.userData.userId);
        roleData.setRoleName(roleName);
        activity.addRolePresenter.addRole(roleData);
    }

    @Override
    public void onCancel() {

    }
}
