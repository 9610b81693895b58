/*
 * Click handler that opens the policy page through ARouter. It passes the privacy-policy title and
 * the asset path of its HTML file as string extras, and it needs no state from the login activity.
 */
package app.user.entrance;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.user.ui.entrance.LoginActivity;

public class LoginPrivacyPolicyListener implements View.OnClickListener {

    public LoginPrivacyPolicyListener(LoginActivity activity) { }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/app/PolicyActivity")
                .withString("title", "隐私协议")
                .withString("htmlPath", "file:////android_asset/privacy_policy.html")
                .navigation();
    }
}
