/*
 * Adds a phone-book contact on the server and feeds the outcome into the inherited BaseModel
 * result handling. addContact builds the endpoint URL ending in the addphonebook path and posts
 * the ContactInfoParams through the inherited lsHttpHelper. On success the result is cast to
 * ContactAddResponse and passed to loadSuccess; on failure the message goes to loadFail.
 */
package app.device.presenter;

import app.model.user.BaseModel;
import app.common.utils.net.CallbackHandler;
import response.ResultCallback;
import com.welrino.device.net.bean.ContactAddResponse;
import com.welrino.device.net.params.ContactInfoParams;

public class ContactAddModel extends BaseModel<ContactAddResponse> implements ContactAddApi {
    public void addContact(ContactInfoParams param) {
        String url = "http://" + "apps.devicehub.example" + ":80" + "/deviceapp/" + "addphonebook";
        lsHttpHelper.request(url, param, ContactAddResponse.class, new CallbackHandler(new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                ContactAddResponse contactAddResponse = (ContactAddResponse) result;
                loadSuccess(contactAddResponse);
            }

            @Override
            public void onFailure(String result) {
                loadFail(result);
            }
        }));
    }
}
