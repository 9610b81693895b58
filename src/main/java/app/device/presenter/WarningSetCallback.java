/*
 * Adapts network results to a WarningSetModel. On success it casts the result to
 * WarningSetResponse and hands it to the model's loadSuccess; on failure it passes the message to
 * loadFail. The target model is fixed in a final field at construction.
 */
package app.device.presenter;

import response.ResultCallback;
import com.welrino.device.net.bean.WarningSetResponse;

public class WarningSetCallback implements ResultCallback {
    public final WarningSetModel model;

    public WarningSetCallback(WarningSetModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(Object result) {
        WarningSetResponse response = (WarningSetResponse) result;
        model.loadSuccess(response);
    }

    @Override
    public void onFailure(String result) {
        model.loadFail(result);
    }
}
