/*
 * Click handler on the login screen that asks LoginActivity to navigate to the registration route.
 */
package app.user.entrance;

import android.view.View;

import com.welrino.user.ui.entrance.LoginActivity;

public class LoginRegisterListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginRegisterListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.navigateTo(this.activity,"/app/RegisterActivity");
    }
}
