/*
 * Opens the image viewer on the signed-in user's avatar when it is clicked. The avatar URL is read
 * from global user data and passed on through the callback registry. Then the viewer route is
 * opened.
 */
package personal.user.fragment;

import android.view.View;

import app.util.CallbackRegistry;
import core.framework.global.config.GlobalConfig;

import java.util.ArrayList;
import java.util.List;

public class AvatarClickListener implements View.OnClickListener {

    private final UserInfoFragment fragment;

    public AvatarClickListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        String imageUrl = GlobalConfig.userData.headImgURL;
        // With no avatar URL, the click does nothing: nothing is dispatched and no route is
        // opened.
        if (imageUrl != null) {
            List urls = new ArrayList(1);
            urls.add(imageUrl);
            CallbackRegistry.getInstance().dispatch("LOAD_IMAGE", urls);
            UserInfoFragment.navigateDisplayImage(fragment, "/common/ui/DisplayImageActivity");
        }
    }
}
