/*
 * Handles a tap on an account row by asking whether to log in with that account. Confirming
 * switches accounts through ConfirmAccountSwitchListener, and closing the dialog restores full
 * screen through ScreenRestoreListener.
 */
package personal.listener;

import android.view.View;

import com.welrino.common.pd.UserData;
import com.welrino.personal.ui.activity.AccountListActivity;

import app.adapter.BaseBindingAdapter;
import core.framework.global.config.GlobalConfig;
import app.util2.CommonUtils;

public class AccountItemClickListener implements BaseBindingAdapter.OnItemClickListener {
    public final AccountListActivity activity;

    public AccountItemClickListener(AccountListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        // The adapter's item for the row must be a UserData, or this cast throws.
        UserData userData = (UserData) data;
        // Tapping the account already in use does nothing; GlobalConfig.userData.userId must not be null here.
        if (!GlobalConfig.userData.userId.equals(userData.userId)) {
            CommonUtils.showConfirmDialog(activity, "是否登录该账号？", new ConfirmAccountSwitchListener(this, userData))
                    .setOnDismissListener(new ScreenRestoreListener(this));
        }
    }
}
