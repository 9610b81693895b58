package user.profile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import b.n.o;

import app.AppContext;
import app.global.BitmapUtils;
import app.global.GlobalConfig;
import app.resources.DrawableIds;
import app.ui.state.viewmodel.NewsBaseViewModel;
import app.util2.CommonUtils;

public class UserHeadViewModel extends NewsBaseViewModel {
    public o<Bitmap> headBitmap;
    public o<String> headUrl;
    public o<String> displayName;

    /**
     * Created lazily, so the public fields stay null until their getter is first called.
     */
    public o<Bitmap> getHeadBitmap() {
        if (headBitmap == null) {
            headBitmap = new o<>();
        }
        return headBitmap;
    }

    public o<String> getHeadUrl() {
        if (headUrl == null) {
            headUrl = new o<>();
        }
        return headUrl;
    }

    public o<String> getDisplayName() {
        if (displayName == null) {
            displayName = new o<>();
        }
        return displayName;
    }

    /**
     * The head comes from the cached bitmap first, then the stored URL, then the default drawable.
     */
    public void loadHeadInfo() {
        Bitmap head = BitmapUtils.loadCachedBitmap(GlobalConfig.PayConfig.userId);
        if (head != null) {
            getHeadBitmap().a(head);
        } else {
            String url = GlobalConfig.PayConfig.headUrl;
            if (!CommonUtils.isBlankString(url)) {
                getHeadUrl().a(url);
            } else {
                getHeadBitmap().a(BitmapFactory.decodeResource(AppContext.context.getResources(), DrawableIds.ls_pic_head_default));
            }
        }
        String temp = GlobalConfig.PayConfig.nickName;
        // Falls back to userName when nickName is blank; userName is not checked.
        temp = CommonUtils.isBlankString(temp) ? GlobalConfig.PayConfig.userName : temp;
        getDisplayName().a(temp);
    }
}
