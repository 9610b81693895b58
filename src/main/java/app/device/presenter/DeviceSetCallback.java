/*
 * Adapts network results to a DeviceSetModel. On success it casts the result to DeviceSetResponse
 * and hands it to the model's loadSuccess; on failure it passes the message to loadFail. The
 * target model is fixed in a final field at construction.
 */
package app.device.presenter;

import response.ResultCallback;
import com.welrino.device.net.bean.DeviceSetResponse;

public class DeviceSetCallback implements ResultCallback {
    public final DeviceSetModel model;

    public DeviceSetCallback(DeviceSetModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(Object result) {
        DeviceSetResponse response = (DeviceSetResponse) result;
        model.loadSuccess(response);
    }

    @Override
    public void onFailure(String result) {
        model.loadFail(result);
    }
}
