/*
 * Closes the complaint screen on click by finishing the activity passed in at construction.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.ComplaintOrderActivity;

public class ComplaintOrderBackListener implements View.OnClickListener {
    public final ComplaintOrderActivity activity;

    public ComplaintOrderBackListener(ComplaintOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
