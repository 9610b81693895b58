/*
 * Reacts to the version dialog's buttons: choosing update starts UpdateService from the main
 * activity, and cancel does nothing here.
 */
package app.user.listener;

import android.content.Intent;

import com.welrino.common.net.bean.Version;
import com.welrino.user.service.UpdateService;
import com.welrino.user.ui.MainActivity;

import app.ui.dialog.VersionDialog;

public class UpdateDialogListener implements VersionDialog.VersionDialogListener {
    public final MainActivity activity;

    public UpdateDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdate(Version version) {
        // The intent carries no extras, so the chosen Version is not passed to the service from
        // here.
        Intent service = new Intent(activity,UpdateService.class);
        activity.startService(service);
    }

    @Override
    public void onCancel() {
    }
}
