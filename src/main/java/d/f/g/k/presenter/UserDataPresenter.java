package d.f.g.k.presenter;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.common.pd.UserData;

import app.model.user.BaseModel;
import app.model.user.LoginModelImpl;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

/**
 * Logs in with an account and password and hands the reply to the attached view. A failed login
 * reaches the view as a reply with the failure message and no user data.
 */
public class UserDataPresenter extends BaseViewModel<UserDataPresenter.UserDataView, LoginModelImpl> implements
        BaseModel.LoadListener<PublicResponse<UserData>> {

    public interface UserDataView extends ContentStateCallback {

        void showUserData(PublicResponse<UserData> response);
    }

    @Override
    public void onLoadFinish(BaseModel model, PublicResponse<UserData> response) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showUserData(response);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String message) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showUserData(new PublicResponse<UserData>(null, message));
        }
    }

    @Override
    public LoginModelImpl getModel() {
        LoginModelImpl loginModel = new LoginModelImpl();
        loginModel.register(this);
        return loginModel;
    }

    /**
     * 登录
     */
    public void loadUserData(String account, String password) {
        // Loading is shown only with an attached view, but the request is always sent.
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.login(account, password);
    }

    public void login(String account, String password) {
        loadUserData(account, password);
    }
}
