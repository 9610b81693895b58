/*
 * Callback, registered under the key given to ParamFunction, that takes a LandscapeData object. It
 * copies the object, its health list and its health type onto the landscape activity's public
 * fields.
 */
package health.data.listener;

import com.welrino.health_data.ui.HealthLandscapeActivity;
import com.welrino.health_data.ui.bean.LandscapeData;
import app.common.utils.function.ParamFunction;

public class LandscapeDataCallback extends ParamFunction {
    public final HealthLandscapeActivity activity;

    public LandscapeDataCallback(HealthLandscapeActivity activity, String register) {
        super(register);

        this.activity = activity;
    }

    @Override
    public void invokeFunction(Object o) {
        activity.landscapeData = (LandscapeData) o;
        activity.dataList = activity.landscapeData.getHealthList();
        activity.type = activity.landscapeData.getHealthType();
    }
}
