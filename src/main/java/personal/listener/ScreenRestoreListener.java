/*
 * Reapplies full-screen mode on the account list after the account-switch dialog is dismissed,
 * reaching the activity through the owning AccountItemClickListener.
 */
package personal.listener;

import android.content.DialogInterface;

public class ScreenRestoreListener implements DialogInterface.OnDismissListener {
    public final AccountItemClickListener owner;

    public ScreenRestoreListener(AccountItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.activity.fullScreen();
    }
}
