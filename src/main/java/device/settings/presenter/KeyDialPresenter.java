/*
 * View model for the one-key dial screen. requestKeyDail shows loading and asks a KeyDialModel,
 * with this presenter registered as its listener, for the saved keys. Success passes the
 * KeyDailResponse to KeyDialFragment, and failure shows a toast with the error and the empty view.
 * bindKeys then fills the fragment's list from the key data and refreshes its adapter.
 */
package device.settings.presenter;

import app.model.user.BaseModel;
import app.device.presenter.KeyDialModel;
import app.device.settings.KeyDialFragment;
import app.ui.state.ContentStateCallback;
import app.ui.state.viewmodel.BaseViewModel;
import app.util2.CommonUtils;
import com.welrino.device.net.bean.KeyDailData;
import com.welrino.device.net.bean.KeyDailResponse;
import com.welrino.device.net.params.KeyDailParams;
import com.welrino.device.ui.adapter.bean.KeyData;

import java.util.List;

public class KeyDialPresenter extends BaseViewModel<KeyDialPresenter.KeyDialView, KeyDialModel> implements KeyDialViewModel, BaseModel.LoadListener {

    @Override
    public KeyDialModel getModel() {
        KeyDialModel model = new KeyDialModel();
        model.register(this);
        return model;
    }

    public void requestKeyDail(KeyDailParams params) {
        // Loading is shown only with a view attached; the query is sent either way.
        if (isUIAttached()) {
            getPageView().showLoading();
        }
        model.queryKeyDial(params);
    }

    /**
     * 按设备类型排出按键（手环 7、8 三个，其余四个），填入服务器返回的名称和号码，刷新列表
     */
    public void bindKeys(int deviceType, KeyDailData info, List keyList) {
        // Without server data the array holds four nulls, so every key gets an empty name and an
        // empty number.
        String[] keys = new String[4];
        if (info != null) {
            keys = new String[]{info.getKey1(), info.getKey2(), info.getKey3(), info.getKey4()};
        }
        // Devices of type 7 or 8 get three keys and all others four, so the fourth slot is ignored
        // for types 7 and 8.
        int count = (deviceType == 7 || deviceType == 8) ? 3 : 4;
        // The caller's list is cleared and refilled in place, which is what the fragment's adapter
        // displays.
        keyList.clear();
        for (int i = 0; i < count; i++) {
            // 按键数据为 "名称@号码"
            String[] values = (keys[i] == null ? "" : keys[i]).split("@", 2);
            KeyData keyData = new KeyData(values[0], values.length > 1 ? values[1] : "", i + 1);
            // The display label is a fixed prefix followed by the 1-based key number.
            keyData.setKey("\u6309\u952e" + (i + 1));
            keyList.add(keyData);
        }
        // The adapter is refreshed only when attached, and the view is cast to KeyDialFragment to
        // reach it.
        if (isUIAttached()) {
            ((KeyDialFragment) getPageView()).adapter.notifyDataSetChanged();
        }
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
            // The failure toast includes the server's error text, and the empty view replaces the
            // list.
            KeyDialFragment fragment = (KeyDialFragment) getPageView();
            CommonUtils.showToast(fragment.mContext, "加载一键拨号信息失败：" + err);
            fragment.showEmptyView(); //失败
        }
    }


    public interface KeyDialView extends ContentStateCallback {
        void onKeyDailLoaded(KeyDailResponse response);

    }
}
