/*
 * Loads the service class data for a customer and user, checking the inputs before any request is
 * made. queryServiceClass rejects a blank customer id first and then a blank user id, each with
 * its own message and no network call. Otherwise it posts the request and judges the reply by its
 * nested data.
 */
package app.order.load;

import com.welrino.server.net.bean.ServiceClassInfo;
import com.welrino.server.net.bean.ServiceClassResponse;
import com.welrino.server.net.params.DataRequest;

import app.model.user.BaseModel;
import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import app.util2.CommonUtils;
import app.text.UrlBuilder;

public class ServiceClassModel extends BaseModel<ServiceClassResponse> implements ServiceClassView {

    public void queryServiceClass(DataRequest request) {
        if (CommonUtils.isBlankString(request.getCustomerId())) {
            loadFail("无对应A级机构！");
            return;
        }

        if (CommonUtils.isBlankString(request.getUserId())) {
            loadFail("请先登录！");
            return;
        }

        String url = UrlBuilder.concat("http://", "apps.service.example", ":80", "/serviceapp/getManagerServiceInfoV2");
        lsHttpHelper.sendRequest(url, request, ServiceClassResponse.class, new GenericCallbackHandler(new ResultCallback() {
            @Override
            public void onFailure(String errMsg) {
                // Transport errors keep their own message, appended to a fixed prefix.
                loadFail("加载服务大小类失败：" + errMsg);
            }

            @Override
            public void onSuccess(Object result) {
                ServiceClassResponse response = (ServiceClassResponse) result;
                ServiceClassInfo info = response.getData();
                // Success is judged from the nested data's success field, not from a top-level
                // code. Only present data with success "200" reaches loadSuccess; null data or any
                // other value fails with one fixed message.
                if (info != null) {
                    if ("200".equals(info.getSuccess())) {
                        loadSuccess(response);
                    } else {
                        loadFail("加载服务大小类失败");
                    }
                } else {
                    loadFail("加载服务大小类失败");
                }
            }
        }));
    }

}
