/*
 * Base for screens that need a bound communication device. Once onCreate's normal setup has run,
 * it asks the subclass for the device id and shows an alert if that id is blank.
 */
package device.ui.listener;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.MvvmActivity;
import app.ui.state.viewmodel.BaseViewModel;
import app.util2.CommonUtils;

/**
 *
 * 设备需要绑定的页面
 */
public abstract class DeviceBoundActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends MvvmActivity<V, VM> {

    /**
     * The device counts as unbound when getBoundDeviceId() is blank by CommonUtils.isBlankString.
     */
    public boolean isDeviceIdEmpty() {
        return CommonUtils.isBlankString(getBoundDeviceId());
    }

    /**
     * onCreate calls this right after super.onCreate, so a subclass must be able to return the id
     * at that point.
     */
    public abstract String getBoundDeviceId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(isDeviceIdEmpty()){
            showAlert("没有绑定通讯设备！", true);
        }
    }
}
