/*
 * Sends a fence switch request. switchFence shows loading and passes the params to the model,
 * which reports to this presenter's LoadListener methods once getModel registers it. Success hands
 * the FenceSwitchResponse to the view and failure hands over the message, each after the view is
 * returned to content.
 */
package d.f.p.j.presenter;

import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.model.user.BaseModel;
import com.welrino.location.net.bean.FenceSwitchResponse;
import com.welrino.location.net.params.FenceSwitchParams;

/**
 * Also implements FenceSwitchView, an annotated interface that extends the fence switch model
 * interface.
 */
public class FenceSwitchPresenter extends BaseViewModel<FenceSwitchPresenter.FenceSwitchPageView,
        app.location.fence.FenceSwitchPresenter> implements FenceSwitchView, BaseModel.LoadListener {

    @Override
    public app.location.fence.FenceSwitchPresenter getModel() {
        app.location.fence.FenceSwitchPresenter fenceSwitchLoader = new app.location.fence.FenceSwitchPresenter();
        fenceSwitchLoader.register(this);
        return fenceSwitchLoader;
    }

    public void switchFence(FenceSwitchParams fenceSwitchParams) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.requestFenceSwitch(fenceSwitchParams);
    }

    public void handleSwitchResponse(FenceSwitchResponse response) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().onFenceSwitchViewModelResponse(response);
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String msg) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().onFenceSwitchViewModelError(msg);
        }

    }

    @Override
    public void onLoadFinish(BaseModel model, Object data) {
        // Unchecked cast: the model must deliver a FenceSwitchResponse here.
        handleSwitchResponse((FenceSwitchResponse) data);
    }

    public interface FenceSwitchPageView extends ContentStateCallback {

        void onFenceSwitchViewModelResponse(FenceSwitchResponse response);

        void onFenceSwitchViewModelError(String msg);

    }

}
