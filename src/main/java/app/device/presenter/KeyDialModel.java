/*
 * Fetches the device's one-key dial settings and feeds the outcome into the inherited BaseModel
 * result handling. queryKeyDial builds the endpoint URL ending in the findAKeyDialUpInfo path and
 * posts the KeyDailParams through the inherited lsHttpHelper. On success the result is cast to
 * KeyDailResponse and passed to loadSuccess; on failure the message goes to loadFail.
 */
package app.device.presenter;

import app.model.user.BaseModel;
import app.common.utils.net.CallbackHandler;
import response.ResultCallback;
import com.welrino.device.net.bean.KeyDailResponse;
import com.welrino.device.net.params.KeyDailParams;

public class KeyDialModel extends BaseModel<KeyDailResponse> implements KeyDialApi {
    public void queryKeyDial(KeyDailParams param) {
        String url = "http://" + "apps.devicehub.example" + ":80" + "/deviceapp/" + "findAKeyDialUpInfo";
        lsHttpHelper.request(url, param, KeyDailResponse.class, new CallbackHandler(new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                KeyDailResponse keyDailResponse = (KeyDailResponse) result;
                loadSuccess(keyDailResponse);
            }

            @Override
            public void onFailure(String result) {
                loadFail(result);
            }
        }));
    }
}
