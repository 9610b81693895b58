/*
 * Click handler that opens the loading helper's popup window, anchored to the dividerLine view in
 * the activity's binding.
 */
package app.doctor.ui.listener;

import android.view.View;

import com.welrino.doctor.ui.activity.FUNDetailActivity;
import app.databinding7.BackTitleBinding;

/**
 * FUNDetailActivity 弹出选择窗口
 */
public class FunDetailFilterListener implements View.OnClickListener {

    public final FUNDetailActivity activity;

    public FunDetailFilterListener(FUNDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadingHelper.showWindow(activity.viewDataBinding.dividerLine);

    }
}
