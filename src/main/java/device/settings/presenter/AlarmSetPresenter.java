/*
 * View model for saving one alarm. saveAlarm shows loading and hands the params to an
 * AlarmSetModel that has this presenter registered as its load listener. The outcome arrives
 * through onLoadFinish or onLoadFail, which restore the content view and then either forward the
 * AlarmSetResponse to AlarmFragment or show a failure toast.
 */
package device.settings.presenter;

import app.model.user.BaseModel;
import com.app.device.settings.model.AlarmSetModel;
import app.device.settings.AlarmFragment;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import com.welrino.device.net.bean.AlarmParams;
import com.welrino.device.net.bean.AlarmSetResponse;

public class AlarmSetPresenter extends BaseViewModel<AlarmSetPresenter.AlarmSetView, AlarmSetModel> implements AlarmSetViewModel, BaseModel.LoadListener {

    @Override
    public AlarmSetModel getModel() {
        AlarmSetModel alarmModel = new AlarmSetModel();
        alarmModel.register(this);
        return alarmModel;
    }

    public void saveAlarm(AlarmParams params) {
        // The loading state is shown only with a view attached, but the request is sent either
        // way.
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.setAlarm(params);
    }

    public void showAlarmSetResult(AlarmSetResponse alarmSetResponse) {
        // The attached view is cast to AlarmFragment, so this presenter must only be attached to
        // that fragment.
        if (isUIAttached()) {  //UI层可用
            getPageView().showContent();
            ((AlarmFragment) getPageView()).onAlarmSetResponse(alarmSetResponse); //成功
        }
    }

    @Override
    public void onLoadFinish(BaseModel model, Object object) {
        // The result object is cast to AlarmSetResponse, so the model must report that type.
        AlarmSetResponse alarmSetResponse = (AlarmSetResponse) object;
        showAlarmSetResult(alarmSetResponse);
    }

    @Override
    public void onLoadFail(BaseModel model, String err) {
        // On failure the content view is restored first so the loading state does not stay on
        // screen, then a fixed toast is shown.
        if (isUIAttached()) {  //UI层可用
            getPageView().showContent();
            ((AlarmFragment) getPageView()).showToast("设置闹铃失败");
        }
    }


    public interface AlarmSetView extends ContentStateCallback {

    }
}
