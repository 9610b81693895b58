/*
 * Fetches a device's alarm (health clock) information and feeds the outcome into the inherited
 * BaseModel result handling. queryAlarmInfo builds the endpoint URL ending in the
 * findHealthClockInfo path and posts the parameters through the inherited lsHttpHelper. The
 * CallbackHandler-wrapped callback either casts the result to AlarmInfoResponse and hands it to
 * loadSuccess, or passes the failure text to loadFail.
 */
package app.device.presenter;

import app.model.user.BaseModel;
import app.common.utils.net.CallbackHandler;
import response.ResultCallback;
import com.welrino.device.net.bean.AlarmInfoResponse;
import com.welrino.device.net.params.AlarmInfoParams;

public class AlarmInfoModel extends BaseModel<AlarmInfoResponse> implements AlarmInfoApi {
    public void queryAlarmInfo(AlarmInfoParams param) {
        String url = "http://" + "apps.devicehub.example" + ":80" + "/deviceapp/" + "findHealthClockInfo";
        lsHttpHelper.request(url, param, AlarmInfoResponse.class, new CallbackHandler(new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                AlarmInfoResponse alarmInfoResponse = (AlarmInfoResponse) result;
                loadSuccess(alarmInfoResponse);
            }

            @Override
            public void onFailure(String result) {
                loadFail(result);
            }
        }));
    }
}
