/*
 * Loads a user's roles through RoleListPresenter. Unlike the bind presenters, success and failure
 * reach the page through separate callbacks: onLoadRoleInfo gets the typed response and
 * onLoadRoleInfoError gets the message.
 */
package app.core.device.mvp.presenter;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.device.net.bean.RoleData;

import java.util.List;

import app.device.presenter.RoleListPresenter;
import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

/**
 * 加载角色信息 (for DeviceService)
 */
public class RoleLoadPresenter extends BaseViewModel<RoleLoadPresenter.RoleLoadView, RoleListPresenter>
        implements BaseModel.LoadListener {

    @Override
    public RoleListPresenter getModel() {
        RoleListPresenter roleListPresenter = new RoleListPresenter();
        roleListPresenter.register(this);
        return roleListPresenter;
    }

    public void loadRoleInfo(String userId) {
        // No loading state is shown, and the reply reaches the page only if the page is still
        // attached.
        model.loadRoles(userId);
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        if (isUIAttached()) {
            // Unchecked cast of the model's result to a PublicResponse holding a list of RoleData.
            getPageView().onLoadRoleInfo((PublicResponse<List<RoleData>>) data);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        if (isUIAttached()) {
            getPageView().onLoadRoleInfoError(msg);
        }
    }

    public interface RoleLoadView extends ContentStateCallback {
        void onLoadRoleInfo(PublicResponse<List<RoleData>> publicResponse);

        void onLoadRoleInfoError(String error);
    }
}
