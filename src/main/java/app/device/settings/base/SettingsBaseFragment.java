/*
 * Shared base for settings fragments. It holds the user id and device type that subclasses read to
 * build requests and to show or hide sections, and it provides router postcards for navigation.
 */
package app.device.settings.base;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.welrino.base.MvvmFragment;

import app.ui.state.viewmodel.BaseViewModel;
import app.util2.CommonUtils;

public abstract class SettingsBaseFragment<V extends ViewDataBinding, VM extends BaseViewModel>
    extends MvvmFragment<V, VM>
    implements ViewMarker {
    public String userId;
    public int deviceType;

    public boolean isUserIdEmpty() {
        // Subclasses such as BraceletSetFragment skip loading when this returns true.
        return CommonUtils.isBlankString(userId);
    }

    /**
     * 跳转卡片，调用方再补充参数并 navigation()
     */
    public Postcard getPostCard(String path) {
        return ARouter.getInstance().build(path);
    }
}
