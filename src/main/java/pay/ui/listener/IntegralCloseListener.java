/*
 * Closes the points screen when its close control is clicked, by finishing the activity it was
 * built with.
 */
package pay.ui.listener;

import android.view.View;

import com.welrino.pay.ui.IntegralActivity;

public class IntegralCloseListener implements View.OnClickListener {
    public final IntegralActivity activity;

    public IntegralCloseListener(IntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
