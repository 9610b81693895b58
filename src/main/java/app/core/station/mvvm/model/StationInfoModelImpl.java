package app.core.station.mvvm.model;

import com.welrino.common.net.bean.ManagerInfoParams;
import com.welrino.station.net.bean.StationInfoResponse;

import app.common.utils.net.GenericCallbackHandler;
import app.model.user.BaseModel;
import app.text.UrlBuilder;
import response.ResultCallback;

/**
 * 请求机构驿站列表
 */
public class StationInfoModelImpl extends BaseModel<StationInfoResponse> {

    /**
     * Requests one page of stations for param (page, size, position and search condition). The
     * result reaches listeners through loadSuccess or loadFail.
     */
    public void requestStationInfos(ManagerInfoParams param) {
        String url = UrlBuilder.concat("http://", "apps.service.example",
                ":80",
                "/serviceapp/getUserManagerInfoV3");
        lsHttpHelper.postBeanAsync(url, param, StationInfoResponse.class, new GenericCallbackHandler(new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                loadSuccess((StationInfoResponse) data);
            }

            @Override
            public void onFailure(String message) {
                loadFail(message);
            }
        }));
    }
}
