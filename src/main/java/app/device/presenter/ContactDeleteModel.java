/*
 * Deletes a phone-book contact on the server and feeds the outcome into the inherited BaseModel
 * result handling. deleteContact builds the endpoint URL ending in the deletephonebook path and
 * posts the ContactInfoParams through the inherited lsHttpHelper. On success the result is cast to
 * ContactDeleteResponse and passed to loadSuccess; on failure the message goes to loadFail.
 */
package app.device.presenter;

import app.model.user.BaseModel;
import app.common.utils.net.CallbackHandler;
import response.ResultCallback;
import com.welrino.device.net.bean.ContactDeleteResponse;
import com.welrino.device.net.params.ContactInfoParams;

public class ContactDeleteModel extends BaseModel<ContactDeleteResponse> implements ContactDeleteApi {
    public void deleteContact(ContactInfoParams param) {
        String url = "http://" + "apps.devicehub.example" + ":80" + "/deviceapp/" + "deletephonebook";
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
