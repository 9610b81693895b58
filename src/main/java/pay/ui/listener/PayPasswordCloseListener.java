/*
 * Closes the pay password screen when its close control is clicked, by finishing the activity it
 * was built with.
 */
package pay.ui.listener;

import android.view.View;

import com.welrino.pay.ui.PayPasswordActivity;

public class PayPasswordCloseListener implements View.OnClickListener {
    public final PayPasswordActivity activity;

    public PayPasswordCloseListener(PayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
