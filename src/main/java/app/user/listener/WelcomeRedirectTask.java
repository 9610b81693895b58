/*
 * Runnable run from the welcome screen that routes onward and closes it. When activity.installed
 * is true it opens the login route, otherwise the start-up route, and it finishes the welcome
 * activity either way.
 */
package app.user.listener;

import com.welrino.user.ui.WelcomeActivity;

public class WelcomeRedirectTask implements Runnable {
    public final WelcomeActivity activity;

    public WelcomeRedirectTask(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        WelcomeActivity activity = this.activity;
        if (activity.installed) {
            //跳转到登录页面
            activity.turnIn("/app/LoginActivity");
            // Removes any still-pending post of this task from the welcome handler before
            // finishing.
            this.activity.handler.removeCallbacks(this);
            this.activity.finish();
        }  else{
            //跳转到选择页面
            activity.turnIn("/app/ui/StartUpActivity");
            this.activity.finish();
        }
    }
}
