/*
 * Asks DefaultBindPresenter to bind the default role for a user id and passes each reply to the
 * page's onBindDefaultDevice while the page is attached.
 */
package app.core.device.mvp.presenter;

import com.welrino.base.net.bean.PublicResponse;

import app.device.presenter.DefaultBindPresenter;
import app.model.user.BaseModel;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;

/**
 * 默认绑定角色的通讯设备 (for DeviceService). The model reports every reply, failures included,
 * as a response with its code and message.
 */
public class RoleBindPresenter extends BaseViewModel<RoleBindPresenter.RoleBindView, DefaultBindPresenter>
        implements BaseModel.LoadListener {

    @Override
    public DefaultBindPresenter getModel() {
        DefaultBindPresenter defaultBindPresenter = new DefaultBindPresenter();
        defaultBindPresenter.register(this);
        return defaultBindPresenter;
    }

    public void bindDefaultDevice(String userId) {
        // Unlike the bind page's presenter, this one shows no loading state.
        model.bindDefaultRole(userId);
    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        if (isUIAttached()) {
            getPageView().onBindDefaultDevice((PublicResponse) data);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        if (isUIAttached()) {
            // A failure reaches the same callback as a response with code "null" and the message,
            // so the page can tell the two outcomes apart only by the code.
            getPageView().onBindDefaultDevice(new PublicResponse("null", msg));
        }
    }

    public interface RoleBindView extends ContentStateCallback {
        void onBindDefaultDevice(PublicResponse publicResponse);
    }
}
