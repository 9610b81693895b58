/*
 * On click, shows the activity's picker window anchored to the bottom view of the points screen,
 * using its loading helper.
 */
package pay.ui.listener;

import android.view.View;

import com.welrino.pay.ui.IntegralActivity;

public class IntegralPickerClickListener implements View.OnClickListener {
    public final IntegralActivity activity;

    public IntegralPickerClickListener(IntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadingHelper.showWindow(activity.viewDataBinding.integralBottomView);
    }
}
