/*
 * Loads one service's details, validates the ids up front, and repackages the server's data into a
 * PublicResponse for the inherited hooks. A blank service id is checked before a blank customer
 * id, and either one stops the call. On reply, code 200 with data succeeds, while 600 and every
 * other case fail with distinct messages.
 */
package app.order.load;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.server.net.bean.ServerData;
import com.welrino.server.net.bean.ServiceDetailResponse;
import com.welrino.server.net.bean.ServiceInfoParams;

import app.model.user.BaseModel;
import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import app.util2.CommonUtils;
import app.text.UrlBuilder;

public class ServiceDetailModel extends BaseModel<PublicResponse<ServerData>> implements ServiceDetailView {

    /**
     * Declared final so the anonymous callback can still read params when the reply arrives.
     */
    public void queryServiceDetail(final ServiceInfoParams params) {
        if (CommonUtils.isBlankString(params.getServiceId())) {
            loadFail("该服务不存在");
            return;
        }
        if (CommonUtils.isBlankString(params.getCustomerId())) {
            loadFail("当前用户不是档案用户或没有A级机构");
            return;
        }

        String url = UrlBuilder.concat("http://", "apps.service.example", ":80", "/serviceapp/findServiceDetailV2");
        lsHttpHelper.sendRequest(url, params, ServiceDetailResponse.class, new GenericCallbackHandler(new ResultCallback() {
            @Override
            public void onFailure(String errMsg) {
                // The transport error text is dropped and a fixed message is reported instead.
                loadFail("加载服务信息失败");
            }

            @Override
            public void onSuccess(Object result) {
                ServiceDetailResponse response = (ServiceDetailResponse) result;
                String tag = response.getCode();
                if ("200".equals(tag)) {
                    ServerData data = response.getDataInfo();
                    if (data == null) {
                        loadFail("加载服务详细信息失败");
                        return;
                    }
                    // Copies the requested service id onto the returned data, so the result names
                    // the service that was asked for.
                    data.setServiceId(params.getServiceId());
                    PublicResponse resultData = new PublicResponse<>(tag, "加载服务详细信息成功", data);
                    loadSuccess(resultData);
                } else if ("600".equals(tag)) {
                    loadFail("暂无服务");
                } else {
                    loadFail("加载服务详细信息失败");
                }
            }
        }));
    }
}
