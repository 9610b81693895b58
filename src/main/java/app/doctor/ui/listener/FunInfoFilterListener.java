/*
 * Click handler that shows the loading helper's popup window, anchored to dividerLine in
 * FUNInfoActivity's binding.
 */
package app.doctor.ui.listener;

import android.view.View;

import com.welrino.doctor.ui.activity.FUNInfoActivity;
import app.databinding7.DetailPageBinding;

/**
 * FUNInfoActivity 弹出选择窗口
 */
public class FunInfoFilterListener implements View.OnClickListener {

    public final FUNInfoActivity activity;

    public FunInfoFilterListener(FUNInfoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.loadingHelper.showWindow(activity.viewDataBinding.dividerLine);
    }
}
