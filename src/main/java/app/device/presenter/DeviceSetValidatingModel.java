/*
 * Checks device-setting parameters before a request: a blank user id reports a failure message
 * through loadFail and returns false, anything else returns true.
 */
package app.device.presenter;

import app.util2.CommonUtils;
import com.welrino.device.net.params.DeviceSetParams;

public class DeviceSetValidatingModel extends DeviceSetModel {

    @Override
    public boolean validate(Object param) {
        DeviceSetParams params = (DeviceSetParams) param;
        if (CommonUtils.isBlankString(params.getUserId())) {
            loadFail("角色不存在或未绑定通讯设备");
            return false;
        }
        return true;
    }
}
