/*
 * Click handler that opens the list helper's popup window, anchored to the merListBottomView of
 * the activity's binding.
 */
package app.doctor.ui.listener;

import android.view.View;

import com.welrino.doctor.ui.activity.BodyCheckRecordActivity;
import app.databinding7.CheckInfoBinding;

/**
 * 体测记录弹出选择窗口
 */
public class BodyCheckRecordFilterListener implements View.OnClickListener {

    public final BodyCheckRecordActivity activity;

    public BodyCheckRecordFilterListener(BodyCheckRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.listHelper.showWindow(activity.viewDataBinding.merListBottomView);
    }
}
