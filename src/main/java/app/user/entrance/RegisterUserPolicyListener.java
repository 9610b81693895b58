/*
 * Click handler on the registration screen that opens the policy page through ARouter. It passes
 * the user-agreement title and the asset path of its HTML file as string extras.
 */
package app.user.entrance;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.user.ui.entrance.RegisterActivity;

public class RegisterUserPolicyListener implements View.OnClickListener {

    public RegisterUserPolicyListener(RegisterActivity activity) { }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/app/PolicyActivity")
                .withString("title", "用户协议")
                .withString("htmlPath", "file:////android_asset/user_policy.html")
                .navigation();
    }
}
