/*
 * Loads a user's roles through a RoleListPresenter model: loadRoleList shows loading and requests
 * them, and both outcomes reach an attached RoleListView through showRoleList.
 */
package app.core.feature.data.presenter;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.device.net.bean.RoleData;

import java.util.List;

import app.device.presenter.RoleListPresenter;
import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

/**
 * 加载用户的角色列表
 * A failed load reaches the page as a response with code "-101", the message and no data.
 */
public class RoleViewModel extends BaseViewModel<RoleViewModel.RoleListView, RoleListPresenter>
        implements BaseModel.LoadListener {

    @Override
    public RoleListPresenter getModel() {
        // Built fresh and registered so results return to the LoadListener methods below.
        RoleListPresenter roleListPresenter = new RoleListPresenter();
        roleListPresenter.register(this);
        return roleListPresenter;
    }

    public void loadRoleList(String userId) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        // Requested even when no page is attached; the callbacks then drop the result.
        model.loadRoles(userId);
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showRoleList((PublicResponse<List<RoleData>>) data);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        if (isUIAttached()) {
            getPageView().showContent();
            // Wrapping the failure in a response lets the page handle success and failure in one
            // method, telling them apart by the code.
            getPageView().showRoleList(new PublicResponse<List<RoleData>>("-101", msg, null));
        }
    }

    public interface RoleListView extends ContentStateCallback {
        void showRoleList(PublicResponse<List<RoleData>> response);
    }
}
