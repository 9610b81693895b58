/*
 * Adds a role through a RolePresenter model: addRole shows loading and sends the RoleData. The
 * model's result comes back through the LoadListener methods, which clear loading and show the
 * response or error message on an attached AddRoleView.
 */
package app.core.feature.data.presenter;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.device.net.bean.RoleData;

import app.device.presenter.RolePresenter;
import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

/**
 * 添加角色
 */
public class AddRolePresenter extends BaseViewModel<AddRolePresenter.AddRoleView, RolePresenter>
        implements BaseModel.LoadListener {

    @Override
    public RolePresenter getModel() {
        // Created and registered here so the add result returns to onLoadFinish or onLoadFail.
        RolePresenter rolePresenter = new RolePresenter();
        rolePresenter.register(this);
        return rolePresenter;
    }

    public void addRole(RoleData roleData) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // The request starts even with no page attached; its result is then dropped by the checks
        // below.
        model.addRole(roleData);
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showAddRoleResult((PublicResponse<RoleData>) data);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showRequestError(msg);
        }
    }

    public interface AddRoleView extends ContentStateCallback {
        void showAddRoleResult(PublicResponse<RoleData> response);

        void showRequestError(String msg);
    }
}
