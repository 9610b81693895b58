/*
 * Model typed on WarningSetResponse that exposes a validate hook for subclasses;
 * WarningSetCallback reports results into it.
 */
package app.device.presenter;

import app.model.user.BaseModel;
import com.welrino.device.net.bean.WarningSetResponse;

public class WarningSetModel extends BaseModel<WarningSetResponse> implements WarningSetApi {
    // Subclasses provide the actual check.
    public boolean validate(Object param) {
        throw null;
    }
}
