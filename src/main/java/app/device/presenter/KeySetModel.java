/*
 * Saves the one-key dial settings and feeds the outcome into the inherited BaseModel result
 * handling. saveKeyDial posts the KeyDailParams to the endpoint ending in the saveAKeyDialUp path
 * through the inherited lsHttpHelper. On success the result is cast to KeySetResponse and passed
 * to loadSuccess; on failure the message goes to loadFail.
 */
package app.device.presenter;

import app.model.user.BaseModel;
import app.common.utils.net.CallbackHandler;
import response.ResultCallback;
import com.welrino.device.net.bean.KeySetResponse;
import com.welrino.device.net.params.KeyDailParams;

public class KeySetModel extends BaseModel<KeySetResponse> implements KeySetApi {
    public void saveKeyDial(KeyDailParams param) {
        String url = "http://" + "apps.devicehub.example" + ":80" + "/deviceapp/" + "saveAKeyDialUp";
        lsHttpHelper.request(url, param, KeySetResponse.class, new CallbackHandler(new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                KeySetResponse keySetResponse = (KeySetResponse) result;
                loadSuccess(keySetResponse);
            }

            @Override
            public void onFailure(String result) {
                loadFail(result);
            }
        }));
    }
}
