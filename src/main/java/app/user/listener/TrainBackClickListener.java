/*
 * Finishes the training screen when the view it listens on is clicked, acting as that screen's
 * back action.
 */
package app.user.listener;

import android.view.View;

import com.welrino.user.ui.TrainActivity;

/**
 * 返回
 */

public class TrainBackClickListener implements View.OnClickListener {
    public final TrainActivity activity;

    public TrainBackClickListener(TrainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
