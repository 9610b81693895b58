/*
 * Turns a click on a row of the user info list into a route, opened through the fragment's
 * navigation helpers. Only the row position decides which route.
 */
package personal.user.fragment;

import android.view.View;

import app.adapter.BaseBindingAdapter;

import com.welrino.personal.ui.adapter.bean.UserItemData;

public class MenuItemClickListener implements BaseBindingAdapter.OnItemClickListener {

    private final UserInfoFragment fragment;

    public MenuItemClickListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        UserItemData userItemData = (UserItemData) obj;
        // Position 0 opens user info, 1 smart devices, 2 server address, 3 doctors and 4 nursing.
        // Positions 5 and 7 both open settings. Any other position, such as 6, does nothing. The
        // item data is cast but never read.
        if (i == 0) {
            UserInfoFragment.navigateUserInfo(fragment, "/personal/ui/activity/UserInfoActivity");
        } else if (i == 1) {
            UserInfoFragment.navigateSmartDevice(fragment, "/device/ui/activity/SmartDeviceActivity");
        } else if (i == 2) {
            UserInfoFragment.navigateServerAddress(fragment, "/server/ui/ServerActivityui/ServerAddressActivity");
        } else if (i == 3) {
            UserInfoFragment.navigateDoctor(fragment, "/doctor/ui/activity/UserDoctorActivity");
        } else if (i == 4) {
            UserInfoFragment.navigateNursing(fragment, "/nursing/ui/NursingHouseActivity");
        } else if (i == 5) {
            UserInfoFragment.navigateSetting(fragment, "/personal/ui/activity/SettingActivity");
        } else if (i == 7) {
            UserInfoFragment.navigateSettingAlt(fragment, "/personal/ui/activity/SettingActivity");
        }
    }
}
