/*
 * Uploads a new head picture for a user and reports the outcome to an attached HeadView.
 * uploadHead shows loading, caches the picture under a per-user key, then asks the model to upload
 * it. The model is a UserInfoLoader built by getModel with this presenter registered on it. The
 * loader answers through onLoadFinish or onLoadFail, which hide loading and pass the response or
 * error to the view.
 */
package user.profile;

import com.welrino.base.net.bean.PublicResponse;

import app.global.BitmapUtils;
import app.global.CacheEntry;
import app.model.user.BaseModel;
import app.personal.userinfo.UserInfoLoader;
import app.personal.userinfo.UserInfoQuery;
import app.prefs.CacheUtils;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

public class HeadPresenter extends BaseViewModel<HeadPresenter.HeadView,UserInfoLoader> implements UserInfoQuery, BaseModel.LoadListener {

    /**
     * Does nothing when no view is attached, so a result that arrives after the page has gone is
     * dropped.
     */
    public void handleResponse(PublicResponse response) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showHeadResult(response);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String error) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showError(error);
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object object) {
        // The loader's result must be a PublicResponse, or this cast throws.
        handleResponse((PublicResponse) object);
    }

    @Override
    public UserInfoLoader getModel() {
        UserInfoLoader loader = new UserInfoLoader();
        loader.register(this);
        return loader;
    }

    public void uploadHead(String userId, String headPic) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // Cache the new head picture locally before uploading it
        CacheEntry cacheEntry = BitmapUtils.createEntry(userId);
        cacheEntry.value = headPic;
        // Saved before the upload starts under a key such as "USER_HEAD_42" for userId "42", so
        // the cached picture is kept even if the upload then fails.
        CacheUtils.saveData("USER_HEAD_" + userId, cacheEntry);
        model.uploadUserInfo(userId, headPic);
    }

    public interface HeadView extends ContentStateCallback {

        void showHeadResult(PublicResponse<String> response);

        void showError(String error);
    }
}
