/*
 * Model typed on DeviceSetResponse that exposes a validate hook, which DeviceSetValidatingModel
 * overrides; DeviceSetCallback reports results into it.
 */
package app.device.presenter;

import app.model.user.BaseModel;
import com.welrino.device.net.bean.DeviceSetResponse;

public class DeviceSetModel extends BaseModel<DeviceSetResponse> implements DeviceSetApi {
    // Subclasses provide the actual check.
    public boolean validate(Object param) {
        throw null;
    }
}
