/*
 * Checks warning-set parameters for WarningSetModel: a blank userId is reported through loadFail
 * and returns false, and anything else returns true.
 */
package app.device.presenter;

import app.util2.CommonUtils;
import com.welrino.device.net.params.WarningSetParams;

public class WarningSetPresenter extends WarningSetModel {
    @Override
    public boolean validate(Object params) {
        // The cast expects a WarningSetParams; any other type throws a ClassCastException.
        WarningSetParams warningSetParams = (WarningSetParams) params;

        if (CommonUtils.isBlankString(warningSetParams.getUserId())) {
            loadFail("没有绑定通讯设备或没有该角色");
            return false;
        }
        return true;
    }

}
