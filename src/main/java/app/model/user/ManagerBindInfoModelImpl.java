/*
 * Posts ManagerInfoParams to the getBindingManager endpoint and has the helper turn the reply into
 * a ManagerBindInfoResponse, which goes to loadSuccess. Transport errors go to loadFail with the
 * helper's message.
 */
package app.model.user;

import com.welrino.common.net.bean.ManagerBindInfoResponse;
import com.welrino.common.net.bean.ManagerInfoParams;

import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import app.text.UrlBuilder;

/**
 * 请求机构驿站信息
 */
public class ManagerBindInfoModelImpl extends BaseModel<ManagerBindInfoResponse>
        implements ManagerBindInfoModel {

    public void requestBindingManager(ManagerInfoParams requestParams) {
        String url = UrlBuilder.concat(UrlBuilder.concat("http://", "apps.service.example", ":80", "/serviceapp/"), "getBindingManager");
        lsHttpHelper.postBeanAsync(url,
                requestParams, ManagerBindInfoResponse.class,
                new GenericCallbackHandler(new ResultCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // The response code is not checked here. The listener gets every parsed
                        // response and must read its code itself.
                        ManagerBindInfoResponse r = (ManagerBindInfoResponse) data;
                        loadSuccess(r);
                    }

                    @Override
                    public void onFailure(String message) {
                        loadFail(message);
                    }
                }));
    }

}
