/*
 * Opens the login page from the account list on click by passing the route "/app/LoginActivity" to
 * AccountListActivity.openPage.
 */
package personal.listener;

import android.view.View;

import com.welrino.personal.ui.activity.AccountListActivity;

public class LoginNavigationListener implements View.OnClickListener {
    public final AccountListActivity activity;

    public LoginNavigationListener(AccountListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AccountListActivity.openPage(activity, "/app/LoginActivity");
    }
}
