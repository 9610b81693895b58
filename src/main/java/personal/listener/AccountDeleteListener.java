/*
 * Handles a long press on an account row by asking whether to delete the account and warning that
 * its user data will be cleared. On confirmation it removes that account from the list adapter and
 * from the local database. It restores full-screen mode when the dialog closes.
 */
package personal.listener;

import android.content.DialogInterface;
import android.view.View;

import com.welrino.common.greendao.CommonDaoManager;
import com.welrino.common.pd.UserData;
import com.welrino.personal.ui.activity.AccountListActivity;

import app.adapter.BaseBindingAdapter;
import app.util2.CommonUtils;

public class AccountDeleteListener implements BaseBindingAdapter.OnItemLongClickListener {
    public final AccountListActivity activity;

    public AccountDeleteListener(AccountListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemLongClick(View view, final int position, Object data) {
        CommonUtils.showConfirmDialog(activity, "删除后将清除用户数据，是否删除该账号？", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The row is looked up by the position captured at long-press time, so it must
                // still match the list when the user confirms. Removing by object then drops that
                // same entry.
                UserData userData = activity.adapter.getDataList().get(position);
                activity.adapter.getDataList().remove(userData);
                CommonDaoManager.getInstance().deleteData(userData);
                activity.adapter.notifyDataSetChanged();
            }

        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on dismiss after either choice, so full-screen mode is reapplied whether or
                // not the account was deleted.
                activity.fullScreen();
            }
        });
    }
}
