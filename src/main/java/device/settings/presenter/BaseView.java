/*
 * Callbacks of the alarm presenters: BasePresenter calls showLoadError, onAlarmInfoResponse and
 * onBraceletAlarmInfo, and any callback a page leaves alone does nothing.
 */
package device.settings.presenter;

import app.ui.state.ContentStateCallback;
import com.welrino.device.net.bean.AlarmInfoResponse;
import com.welrino.device.net.bean.AlarmSetResponse;

/**
 * 设备设置页面（闹铃列表、手环闹铃）的视图，每个页面只实现自己关心的回调
 */
public interface BaseView extends ContentStateCallback {

    default void showError(String msg) {
    }

    default void showLoadError(String msg) {
    }

    default void onAlarmInfoResponse(AlarmInfoResponse response) {
    }

    default void onBraceletAlarmInfo(AlarmInfoResponse response) {
    }

    default void onAlarmSetResponse(AlarmSetResponse response) {
    }
}
