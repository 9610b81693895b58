/*
 * Edits one key dial entry of a device: the name and number fields start from the route extras and
 * are saved through KeySetPresenter. submitKeySet and the binding getters are static so the
 * screen's listener classes can reach them. submitKeySet sends the text fields with index,
 * communicateId and the global cid and lac, and the presenter answers in showKeySet. On success
 * the entry is passed on under "REFRESH_ONE_DAIL" and the screen closes.
 */
package com.welrino.device.ui.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.device.net.bean.KeySetResponse;
import com.welrino.device.net.params.KeyDailParams;
import com.welrino.device.ui.adapter.bean.KeyData;

import core.framework.global.config.GlobalConfig;
import device.settings.presenter.KeySetPresenter;
import app.core.device.ui.support.ClearNameListener;
import app.modules.device.ui.activity.ClearPhoneListener;
import device.ui.listener.KeySetCloseListener;
import app.modules.device.ui.activity.KeySetSubmitListener;
import app.modules.deviceres.R;
import app.ui.databinding.KeySetBinding;
import com.welrino.base.MvvmActivity;
import app.common.utils.function.FunctionManager;

@Route(path = "/device/ui/activity/KeySetActivity")
public class KeySetActivity extends MvvmActivity<KeySetBinding, KeySetPresenter> implements KeySetPresenter.KeySetView {

    @Autowired
    public String keyTitle;

    @Autowired
    public String name;

    @Autowired
    public String contact;

    /**
     * Position of the edited entry; it is sent with the save and echoed in the refresh payload.
     */
    @Autowired
    public int index;
    @Autowired
    public String communicateId;

    // Binding access for the listeners of this screen
    public static ViewDataBinding getClearNameBinding(KeySetActivity activity) {
        return activity.viewDataBinding;
    }

    public static ViewDataBinding getClearPhoneBinding(KeySetActivity activity) {
        return activity.viewDataBinding;
    }

    /**
     * Reads the text as typed, with no trimming or checks, so an empty field is sent as an empty
     * string.
     */
    public static void submitKeySet(KeySetActivity activity) {
        String dialName = activity.viewDataBinding.keyNameInput.getText().toString();
        String dialNumber = activity.viewDataBinding.keyPhoneInput.getText().toString();
        KeyDailParams params = new KeyDailParams();
        params.setUserId(activity.communicateId);
        params.setIndex(activity.index);
        params.setName(dialName);
        params.setText(dialNumber);
        // lac and cid come from the shared global device info at the moment of the call, not from
        // this screen.
        params.setLac(GlobalConfig.deviceInfo.lac);
        params.setCid(GlobalConfig.deviceInfo.cid);
        activity.viewModel.saveKeyDial(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding.keySetBar.createTextView(R.string.ls_complete, true).setOnClickListener(new KeySetSubmitListener(this));
        viewDataBinding.keySetBar.setTitle(keyTitle);
        viewDataBinding.keySetBar.setOnClickBackListener(new KeySetCloseListener(this));
        // A null extra leaves the field empty, since TextView treats null text as empty.
        viewDataBinding.keyPhoneInput.setText(contact);
        viewDataBinding.keyNameInput.setText(name);
        viewDataBinding.clearName.setOnClickListener(new ClearNameListener(this));
        viewDataBinding.clearPhone.setOnClickListener(new ClearPhoneListener(this));
    }


    @Override
    public void showKeySet(KeySetResponse response) {
        // A null response and a non-200 code both show the same toast and keep the screen open for
        // another try.
        if (response == null) {
            showToast("" + keyTitle + "");
            return;
        }

        if ("200".equals(response.getSuccess())) {
            // The fields are read again here instead of reusing what submitKeySet sent, so the
            // payload holds whatever the inputs show when the response arrives.
            String dialName = viewDataBinding.keyNameInput.getText().toString();
            String dialNumber = viewDataBinding.keyPhoneInput.getText().toString();

            // The KeyData payload carries the name, number and index of the edited entry.
            FunctionManager.getInstance().callWithParam("REFRESH_ONE_DAIL", new KeyData(dialName, dialNumber, index));
            finish();
        } else {
            showToast("" + keyTitle + "");
        }
    }

    @Override
    public KeySetPresenter getViewModel() {
        return new KeySetPresenter();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_key_set;
    }

    @Override
    public void showContent() {}

    @Override
    public void showLoading() {}

    @Override
    public void showError(String message) {}
}
