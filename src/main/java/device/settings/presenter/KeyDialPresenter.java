package device.settings.presenter;

import app.model.user.BaseModel;
import app.device.presenter.KeyDialModel;
import app.device.settings.KeyDialFragment;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.util2.CommonUtils;
import com.welrino.device.net.bean.KeyDailResponse;

public class KeyDialPresenter extends BaseViewModel<KeyDialPresenter.KeyDialView, KeyDialModel> implements KeyDialViewModel, BaseModel.LoadListener {

    @Override
    public KeyDialModel getModel() {
        KeyDialModel model = new KeyDialModel();
        model.register(this);
        return model;
    }

    public void showKeyDial(KeyDailResponse keyDailResponse) {
        if (isUIAttached()) {  //UI层可用
            getPageView().showContent();
            ((KeyDialFragment) getPageView()).onKeyDailLoaded(keyDailResponse); //成功
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object object) {
        KeyDailResponse keyDailResponse = (KeyDailResponse) object;
        showKeyDial(keyDailResponse);
    }

    @Override
    public void onLoadFail(BaseModel model, String err) {
        if (isUIAttached()) {  //UI层可用
            getPageView().showContent();
            KeyDialFragment fragment = (KeyDialFragment) getPageView();
            CommonUtils.showToast(fragment.mContext, "加载一键拨号信息失败：" + err);
            fragment.showEmptyView(); //失败
        }
    }


    public interface KeyDialView extends ContentStateCallback {

    }
}
