/*
 * Click handler on the login screen that asks LoginActivity to navigate to the forget-password
 * route, leaving the navigation itself to the activity.
 */
package app.user.entrance;

import android.view.View;

import com.welrino.user.ui.entrance.LoginActivity;

public class LoginForgetPasswordListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginForgetPasswordListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.navigateToPath(this.activity,"/app/ForgetPasswordActivity");
    }
}
