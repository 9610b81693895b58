package app.device.settings.base;

import androidx.databinding.ViewDataBinding;

import com.welrino.base.MvvmFragment;

import app.ui.state.viewmodel.BaseViewModel;
import app.util2.CommonUtils;

public abstract class SettingsBaseFragment<V extends ViewDataBinding, VM extends BaseViewModel>
    extends MvvmFragment<V, VM>
    implements ViewMarker {
    public String userId;
    public int deviceType;

    /**
     * A blank userId means no user is set, and BraceletSetFragment then skips all loading.
     */
    public boolean isUserIdEmpty() {
        return CommonUtils.isBlankString(userId);
    }
}
