/*
 * Click handler for the registration screen's back control; a click finishes RegisterActivity,
 * which closes the registration screen.
 */
package app.user.entrance;

import android.view.View;

import com.welrino.user.ui.entrance.RegisterActivity;

public class RegisterBackListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public RegisterBackListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
