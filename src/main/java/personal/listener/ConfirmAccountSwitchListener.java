/*
 * Runs when the user confirms the dialog opened by AccountItemClickListener. It hands the chosen
 * account, together with that listener's activity, to AccountListActivity.switchAccount.
 */
package personal.listener;

import android.content.DialogInterface;

import com.welrino.common.pd.UserData;
import com.welrino.personal.ui.activity.AccountListActivity;

public class ConfirmAccountSwitchListener implements DialogInterface.OnClickListener {
    public final AccountItemClickListener owner;
    public final UserData userData;

    public ConfirmAccountSwitchListener(AccountItemClickListener owner, UserData userData) {
        this.owner = owner;
        this.userData = userData;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AccountListActivity.switchAccount(owner.activity, userData);
    }
}
