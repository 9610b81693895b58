/*
 * Closes the evaluation list screen on click by finishing the activity passed in at construction.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.EvaluateInfoActivity;

public class EvaluateInfoBackListener implements View.OnClickListener {
    public final EvaluateInfoActivity activity;

    public EvaluateInfoBackListener(EvaluateInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
