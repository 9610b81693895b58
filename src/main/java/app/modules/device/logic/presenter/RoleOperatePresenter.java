/*
 * Drives role changes for a role screen. addRole and operateRole show the loading state and hand
 * the RoleData to RolePresenter. The registered load callbacks then switch the page back to
 * content and pass on the response or the error message. Both requests share the same callbacks,
 * so a callback alone does not show which call finished.
 */
package app.modules.device.logic.presenter;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.device.net.bean.RoleData;

import app.device.presenter.RolePresenter;
import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

/**
 * 角色操作: add a role, or set default / rename / delete one (the role's operate 1/2/3)
 */
public class RoleOperatePresenter extends BaseViewModel<RoleOperatePresenter.RoleOperateView, RolePresenter>
        implements BaseModel.LoadListener {

    @Override
    public RolePresenter getModel() {
        // register(this) hands this object, a BaseModel.LoadListener, to the new presenter as the
        // receiver of its results.
        RolePresenter rolePresenter = new RolePresenter();
        rolePresenter.register(this);
        return rolePresenter;
    }

    public void addRole(RoleData roleData) {
        // The request is sent even when no page is attached; only the loading view is skipped.
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.addRole(roleData);
    }

    public void operateRole(RoleData roleData) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.changeDefaultRole(roleData);
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showRoleOperateResult((PublicResponse<RoleData>) data);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showRoleError(msg);
        }
    }

    public interface RoleOperateView extends ContentStateCallback {
        void showRoleOperateResult(PublicResponse<RoleData> response);

        void showRoleError(String message);
    }
}
