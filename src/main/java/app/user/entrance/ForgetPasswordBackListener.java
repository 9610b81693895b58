/*
 * Click handler for the reset-password screen's back control; a click finishes
 * ForgetPasswordActivity, which closes that screen.
 */
package app.user.entrance;

import android.view.View;

import com.welrino.user.ui.entrance.ForgetPasswordActivity;

public class ForgetPasswordBackListener implements View.OnClickListener {

    public final ForgetPasswordActivity activity;

    public ForgetPasswordBackListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
