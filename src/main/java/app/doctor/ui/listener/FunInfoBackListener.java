/*
 * Back handler for FUNInfoActivity; any click on the bound view finishes the activity passed in.
 */
package app.doctor.ui.listener;

import android.view.View;

import com.welrino.doctor.ui.activity.FUNInfoActivity;

/**
 * FUNInfoActivity 返回
 */
public class FunInfoBackListener implements View.OnClickListener {

    public final FUNInfoActivity activity;

    public FunInfoBackListener(FUNInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
