/*
 * Saves the edited address by reading the detail text and joining the address parts into one
 * string. If at least one part is non-blank, it hands that string to the USER_INFO_EDIT function
 * and closes the screen. Otherwise it shows an empty-input message.
 */
package personal.listener;

import android.view.View;

import com.welrino.personal.ui.activity.UserAddressActivity;

import app.common.utils.function.FunctionManager;
import app.util2.CommonUtils;

public class SaveUserAddressListener implements View.OnClickListener {
    public final UserAddressActivity activity;

    public SaveUserAddressListener(UserAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.self.detail = activity.viewDataBinding.detailAddressInput.getText().toString();
        // The address parts are joined with '#'
        activity.addressBuilder.append(activity.province).append("#").append(activity.city)
                .append("#").append(activity.district)
                .append("#").append(activity.street)
                .append("#").append(activity.detail);
        String address = activity.addressBuilder.toString();
        if (!isAllBlank(activity.province, activity.city, activity.district,
                activity.street, activity.detail)) {
            FunctionManager.getInstance().callWithParam("USER_INFO_EDIT", address);
            activity.finish();
        } else {
            // Clearing the builder on rejection keeps the next attempt from appending after the
            // parts already added.
            activity.addressBuilder.setLength(0);
            CommonUtils.showMessageDialog(activity, "输入的内容不能为空！");
        }
    }

    /**
     * Returns true only when each part is null or blank according to CommonUtils.isBlankString,
     * and returns true for no parts. For example, (null, "") gives true and (null, "x") gives
     * false.
     */
    private static boolean isAllBlank(Object... parts) {
        for (Object part : parts) {
            if (part != null && !CommonUtils.isBlankString(part.toString())) {
                return false;
            }
        }
        return true;
    }
}
