/*
 * Supplies the current user's head picture and display name to observers through LiveData created
 * on first use. loadHeadInfo prefers a cached bitmap for the user, then the head image URL, then a
 * bundled default picture. It publishes the name, falling back to the user name when the name is
 * blank.
 */
package user.profile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import core.framework.app.AppContext;
import app.global.BitmapUtils;
import core.framework.global.config.GlobalConfig;
import app.resources.DrawableIds;
import app.ui.state.viewmodel.NewsBaseViewModel;
import app.util2.CommonUtils;

public class UserHeadViewModel extends NewsBaseViewModel {
    public MutableLiveData<Bitmap> headBitmap;
    public MutableLiveData<String> headUrl;
    public MutableLiveData<String> displayName;

    /**
     * Created on first access so that observers and loadHeadInfo share one instance; the same
     * pattern holds for getHeadUrl and getDisplayName.
     */
    public MutableLiveData<Bitmap> getHeadBitmap() {
        if (headBitmap == null) {
            headBitmap = new MutableLiveData<>();
        }
        return headBitmap;
    }

    public MutableLiveData<String> getHeadUrl() {
        if (headUrl == null) {
            headUrl = new MutableLiveData<>();
        }
        return headUrl;
    }

    public MutableLiveData<String> getDisplayName() {
        if (displayName == null) {
            displayName = new MutableLiveData<>();
        }
        return displayName;
    }

    /**
     * Each call sets exactly one of headBitmap or headUrl, so an observer must watch both to get
     * the picture. setValue means this must run on the main thread. For example, a name of "" and
     * a userName of "user1" give a displayName of "user1".
     */
    public void loadHeadInfo() {
        Bitmap head = BitmapUtils.loadCachedBitmap(GlobalConfig.userData.userId);
        if (head != null) {
            getHeadBitmap().setValue(head);
        } else {
            String url = GlobalConfig.userData.headImgURL;
            if (!CommonUtils.isBlankString(url)) {
                getHeadUrl().setValue(url);
            } else {
                getHeadBitmap().setValue(BitmapFactory.decodeResource(AppContext.context.getResources(), DrawableIds.ls_pic_head_default));
            }
        }
        String temp = GlobalConfig.userData.name;
        temp = CommonUtils.isBlankString(temp) ? GlobalConfig.userData.userName : temp;
        getDisplayName().setValue(temp);
    }
}
