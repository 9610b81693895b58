/*
 * Loads alarm info through an AlarmInfoModel that reports back to this presenter, and passes the
 * reply or the error to the attached page. When no page is attached, the result is dropped.
 */
package device.settings.presenter;

import app.device.presenter.AlarmInfoModel;
import app.model.user.BaseModel;
import app.ui.state.viewmodel.BaseViewModel;
import com.welrino.device.net.bean.AlarmInfoResponse;
import com.welrino.device.net.params.AlarmInfoParams;

/**
 * 闹铃信息的加载（findHealthClockInfo），结果交给页面
 */
public class BasePresenter extends BaseViewModel<BaseView, AlarmInfoModel> implements BaseModel.LoadListener {

    /**
     * Each call builds a new model and registers this presenter as its load listener, so replies
     * come back to onLoadFinish and onLoadFail.
     */
    @Override
    public AlarmInfoModel getModel() {
        AlarmInfoModel model = new AlarmInfoModel();
        model.register(this);
        return model;
    }

    public void requestAlarmInfo(AlarmInfoParams params) {
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.queryAlarmInfo(params);
    }

    @Override
    public void onLoadFinish(BaseModel model, Object object) {
        if (isUIAttached()) {
            BaseView view = getPageView();
            view.showContent();
            // Bracelet pages get the reply through onBraceletAlarmInfo and all other pages through
            // onAlarmInfoResponse; the result must be an AlarmInfoResponse or the cast throws.
            if (view instanceof AlarmInfoPresenter.BraceletAlarmView) {
                view.onBraceletAlarmInfo((AlarmInfoResponse) object);
            } else {
                view.onAlarmInfoResponse((AlarmInfoResponse) object);
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String err) {
        if (isUIAttached()) {
            getPageView().showContent();
            getPageView().showLoadError(err);
        }
    }
}
