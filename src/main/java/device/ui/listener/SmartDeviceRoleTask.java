package device.ui.listener;

import app.common.utils.function.VoidFunction;
import core.framework.global.config.GlobalConfig;
import com.welrino.device.ui.activity.SmartDeviceActivity;

/**
 *
 * 刷新角色列表
 */
public class SmartDeviceRoleTask extends VoidFunction {

    public final SmartDeviceActivity activity;

    /**
     * The key is handed straight to VoidFunction.
     */
    public SmartDeviceRoleTask(SmartDeviceActivity activity, String key) {
        super(key);
        this.activity = activity;
    }

    /**
     * The user id is read from GlobalConfig.userData at call time, not at construction.
     */
    @Override
    public void invoke() {
        activity.viewModel.loadRoleList(GlobalConfig.userData.userId);
    }
}
