/*
 * Changes an existing phone-book contact on the server and feeds the outcome into the inherited
 * BaseModel result handling. changeContact builds the endpoint URL ending in the changephonebook
 * path and posts the ContactInfoParams through the inherited lsHttpHelper. The reply is parsed and
 * cast as ContactDeleteResponse before going to loadSuccess; a failure message goes to loadFail.
 */
package app.device.presenter;

import app.model.user.BaseModel;
import app.common.utils.net.CallbackHandler;
import response.ResultCallback;
import com.welrino.device.net.bean.ContactDeleteResponse;
import com.welrino.device.net.params.ContactInfoParams;

public class ContactChangeModel extends BaseModel<ContactDeleteResponse> implements ContactChangeApi {
    public void changeContact(ContactInfoParams param) {
        String url = "http://" + "apps.devicehub.example" + ":80" + "/deviceapp/" + "changephonebook";
        lsHttpHelper.request(url, param, ContactDeleteResponse.class, new CallbackHandler(new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                ContactDeleteResponse contactDeleteResponse = (ContactDeleteResponse) result;
                loadSuccess(contactDeleteResponse);
            }

            @Override
            public void onFailure(String result) {
                loadFail(result);
            }
        }));
    }
}
