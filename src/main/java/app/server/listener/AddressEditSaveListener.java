/*
 * Save-button handler for the address edit screen. It reads the detail address from the form and
 * fills the activity's shared addressInfo from the form, the logged-in user and the region fields
 * already stored on the activity, such as those the address picker sets. It then validates
 * addressInfo and asks the view model to add or update it. Validation stops at the first failing
 * check and shows a toast instead of saving. Blank region fields become empty segments: province
 * A, city B, blank district, street C and detail D give the address "A#B##C#D".
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.net.bean.AddressInfoData;
import com.welrino.server.ui.AddressEditActivity;

import app.format.DateFormatter;
import core.framework.global.config.GlobalConfig;
import app.databinding10.EditAddressBaseBinding;
import app.util2.CommonUtils;

public class AddressEditSaveListener implements View.OnClickListener {
    public final AddressEditActivity activity;

    public AddressEditSaveListener(AddressEditActivity addressEditActivity) {
        this.activity = addressEditActivity;
    }

    @Override
    public void onClick(View view) {
        activity.detailAddress = activity.viewDataBinding.detailAddressInput.getText().toString();
        // A blank detail address is rejected before addressInfo is touched, so the shared object
        // keeps its earlier values in that case.
        if (CommonUtils.isBlankString(activity.detailAddress)) {
            activity.showToast("详细地址不能为空");
        } else {
            activity.addressInfo.setDetailAddress(activity.viewDataBinding.detailAddressInput.getText().toString());
            // Name and phone come from the activity's userData rather than from form fields, so
            // the name and phone checks below validate that data.
            activity.addressInfo.setUserId(GlobalConfig.userData.userId);
            activity.addressInfo.setName(activity.userData.name);
            activity.addressInfo.setPhone(activity.userData.userName);
            // Address parts are stored joined by '#': province#city#district#street#detail
            activity.addressInfo.setAddress((CommonUtils.isBlankString(activity.province) ? "" : activity.province) + "#" + (CommonUtils.isBlankString(activity.city) ? "" : activity.city) + "#" + (CommonUtils.isBlankString(activity.district) ? "" : activity.district) + "#" + (CommonUtils.isBlankString(activity.street) ? "" : activity.street) + "#" + (CommonUtils.isBlankString(activity.detailAddress) ? "" : activity.detailAddress));
            // The default switch is stored as the string "1" when checked and "0" otherwise.
            activity.addressInfo.setDefaultAddr(activity.viewDataBinding.defaultAddressSwitch.isChecked() ? "1" : "0");
            AddressInfoData addressInfoData = activity.addressInfo;
            if (CommonUtils.isBlankString(addressInfoData.getName())) {
                activity.showToast("请输入姓名");
            } else if (!DateFormatter.isWithoutSpecialChars(addressInfoData.getName())) {
                activity.showToast("姓名不能存在特殊字符");
            } else if (CommonUtils.isBlankString(addressInfoData.getPhone())) {
                activity.showToast("请输入手机号码");
            } else if (!DateFormatter.isMobileNumber(addressInfoData.getPhone())) {
                activity.showToast("请输入正确的手机号码");
            } else if (!DateFormatter.isWithoutSpecialChars(addressInfoData.getDetailAddress())) {
                activity.showToast("详细不能存在特殊字符");
            } else if (!activity.isEdit) {
                // With isEdit false the address is sent as a new one; with isEdit true it is sent
                // as an update of the existing one.
                activity.viewModel.addAddress(addressInfoData);
            } else {
                activity.viewModel.updateAddress(addressInfoData);
            }
        }
    }
}
