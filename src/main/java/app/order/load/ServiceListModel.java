/*
 * Loads the service list for a customer's area after checking the network and the inputs, then
 * normalizes the reply into a PublicResponse that holds a list. Validation runs as one chain, so
 * only the first failing check reports, and isValid then stops the request. Codes 200 and 600 both
 * count as success, and a missing list is replaced by an empty one.
 */
package app.order.load;

import com.welrino.base.net.bean.PublicResponse;
import com.welrino.server.net.bean.ServerData;
import com.welrino.server.net.bean.ServiceInfoParams;
import com.welrino.server.net.bean.ServiceInfoResponse;

import core.framework.app.AppContext;
import app.model.user.BaseModel;
import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import app.util2.CommonUtils;
import app.text.UrlBuilder;

import java.util.ArrayList;
import java.util.List;

public class ServiceListModel extends BaseModel<PublicResponse<List<ServerData>>> implements ServiceListView {

    public void queryServiceList(ServiceInfoParams params) {
        boolean isValid = true;
        // Order matters: the network is checked first, then customer id, address, adcode and
        // finally a zero abcodeRole, and the last two checks share one message.
        if (!CommonUtils.isNetworkConnected(AppContext.context)) {
            loadFail("连接服务器失败，请检查网络！");
            isValid = false;
        } else if (CommonUtils.isBlankString(params.getCustomerId())) {
            loadFail("没有对应的A级机构");
            isValid = false;
        } else if (CommonUtils.isBlankString(params.getAddress())) {
            loadFail("所在区域地址为空");
            isValid = false;
        } else if (CommonUtils.isBlankString(params.getAdcode())) {
            loadFail("所在区域地址未知");
            isValid = false;
        } else if (params.getAbcodeRole() == 0) {
            loadFail("所在区域地址未知");
            isValid = false;
        }

        if(!isValid) {
            return;
        }

        String url = UrlBuilder.concat("http://", "apps.service.example", ":80", "/serviceapp/getServiceInfoV3");
        lsHttpHelper.sendRequest(url, params, ServiceInfoResponse.class, new GenericCallbackHandler(new ResultCallback() {
            @Override
            public void onFailure(String errMsg) {
                // The transport error text is dropped in favor of a fixed message.
                loadFail("加载失败");
            }

            @Override
            public void onSuccess(Object result) {
                ServiceInfoResponse response = (ServiceInfoResponse) result;
                Object obj = response.getDataInfo();
                String tag = response.getCode();
                if ("200".equals(tag) || "600".equals(tag)) {

                    List<ServerData> data;
                    // For example, code 600 with null data yields PublicResponse("600", server
                    // message, empty list), so on this path observers never receive a null list.
                    if(obj == null) {
                        data = new ArrayList<>(0);
                    } else {
                        data = (List<ServerData>) obj;
                    }
                    PublicResponse resultResp = new PublicResponse<>(tag, response.getMessage(), data);
                    loadSuccess(resultResp);
                } else {
                    // Other codes pass the server's own message to loadFail.
                    loadFail(response.getMessage());
                }
            }
        }));
    }
}
