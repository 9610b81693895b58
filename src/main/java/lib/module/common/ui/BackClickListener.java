package lib.module.common.ui;

import android.app.Activity;
import android.view.View;

/**
 * Closes the activity passed at construction when the title bar's back control is clicked.
 */
public class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
