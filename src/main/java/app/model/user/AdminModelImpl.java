/*
 * Posts an AdminRequest to the admin endpoint and has the helper turn the reply into an
 * AdminResponse. The result is forwarded through BaseModel's loadSuccess or loadFail.
 */
package app.model.user;

import com.welrino.common.net.bean.AdminRequest;
import com.welrino.common.net.bean.AdminResponse;

import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;
import app.text.UrlBuilder;

public class AdminModelImpl extends BaseModel<AdminResponse>
        implements AdminModel {

    public void requestAdmin(AdminRequest adminRequest) {
        // The inner concat builds the service base from scheme, host, port and path; the outer one
        // adds the endpoint name getAadimId.
        String url = UrlBuilder.concat(UrlBuilder.concat("http://", "apps.service.example", ":80", "/serviceapp/"),
                "getAadimId");
        lsHttpHelper.postBeanAsync(url,
                adminRequest, AdminResponse.class,
                new GenericCallbackHandler(new ResultCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // There is no code check, so every parsed response reaches the listener as
                        // a success.
                        AdminResponse r = (AdminResponse) data;
                        loadSuccess(r);
                    }

                    @Override
                    public void onFailure(String message) {
                        loadFail(message);
                    }
                }));
    }

}
