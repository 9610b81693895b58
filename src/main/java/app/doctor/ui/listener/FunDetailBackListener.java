/*
 * Back handler for FUNDetailActivity; any click finishes the activity held in the field.
 */
package app.doctor.ui.listener;

import android.view.View;

import com.welrino.doctor.ui.activity.FUNDetailActivity;

/**
 * FUNDetailActivity 返回
 */
public class FunDetailBackListener implements View.OnClickListener {

    public final FUNDetailActivity activity;

    public FunDetailBackListener(FUNDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
