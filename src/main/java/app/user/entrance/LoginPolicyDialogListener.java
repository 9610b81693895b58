/*
 * Receives the choice made in the policy dialog on the login screen and opens the policy page
 * through ARouter with two extras: a title and the path of a bundled HTML asset. Policy 1 opens
 * the user agreement and policy 2 the privacy policy. Any other value does nothing.
 */
package app.user.entrance;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.user.ui.entrance.LoginActivity;

import app.ui.dialog.PolicyDialog;

public class LoginPolicyDialogListener implements PolicyDialog.PolicyDialogListener {

    public final LoginActivity activity;

    public LoginPolicyDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPolicySelected(int policy) {
        if (1 == policy) {
            ARouter.getInstance().build("/app/PolicyActivity")
                    .withString("title", "用户协议")
                    .withString("htmlPath", "file:////android_asset/user_policy.html")
                    .navigation();

        } else if (2 == policy) {
            ARouter.getInstance().build("/app/PolicyActivity")
                    .withString("title", "隐私协议")
                    .withString("htmlPath", "file:////android_asset/privacy_policy.html")
                    .navigation();
        }
    }
}
