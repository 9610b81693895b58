/*
 * Sends single-field updates of a user's profile and reports the server response or error to an
 * attached UserInfoView. updateUserInfo shows loading and passes the user id, new value and
 * property key to the UserInfoModifier built in getModel. That modifier answers through
 * onLoadFinish or onLoadFail, which hide loading and deliver the result.
 */
package user.profile;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.common.pd.UserData;

import app.model.user.BaseModel;
import app.personal.userinfo.UserInfoModifier;
import app.personal.userinfo.UserInfoUpdate;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

public class UserInfoPresenter extends BaseViewModel<UserInfoPresenter.UserInfoView,UserInfoModifier> implements UserInfoUpdate, BaseModel.LoadListener {
    /**
     * Public key strings, each equal to its field name except liveAddress, whose value is
     * "liveaddress".
     */
    public String name = "name";
    public String sex = "sex";
    public String blood = "blood";
    public String height = "height";
    public String birthday = "birthday";
    public String liveAddress = "liveaddress";
    public String tel = "tel";
    public String idCard = "idCard";

    /**
     * Skipped when no view is attached, so a late result is dropped without touching the page.
     */
    public void handleResponse(PublicResponse response) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showUserInfo(response);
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
        // The modifier's result must be a PublicResponse, or this cast throws.
        handleResponse((PublicResponse) object);
    }

    @Override
    public UserInfoModifier getModel() {
        UserInfoModifier userInfoModifier = new UserInfoModifier();
        userInfoModifier.register(this);
        return userInfoModifier;
    }

    /**
     * Loading is shown only while a view is attached, but the update is sent to the model either
     * way.
     */
    public void updateUserInfo(String userId, String value, String property) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.updateUserInfo(userId, value, property);
    }

    public interface UserInfoView extends ContentStateCallback {

        void showUserInfo(PublicResponse<UserData> response);

        void showError(String error);
    }

}
