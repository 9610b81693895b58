/*
 * Downloads the device's phone book and feeds the outcome into the inherited BaseModel result
 * handling. downloadContacts builds the endpoint URL ending in the downphonebook path and posts
 * the ContactInfoParams through the inherited lsHttpHelper. On success the result is cast to
 * ContactInfoResponse and passed to loadSuccess; on failure the message goes to loadFail.
 */
package app.device.presenter;

import app.model.user.BaseModel;
import app.common.utils.net.CallbackHandler;
import response.ResultCallback;
import com.welrino.device.net.bean.ContactInfoResponse;
import com.welrino.device.net.params.ContactInfoParams;

public class ContactDownloadModel extends BaseModel<ContactInfoResponse> implements ContactInfoApi {
    public void downloadContacts(ContactInfoParams param) {
        String url = "http://" + "apps.devicehub.example" + ":80" + "/deviceapp/" + "downphonebook";
        lsHttpHelper.request(url, param, ContactInfoResponse.class, new CallbackHandler(new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                ContactInfoResponse contactInfoResponse = (ContactInfoResponse) result;
                loadSuccess(contactInfoResponse);
            }

            @Override
            public void onFailure(String result) {
                loadFail(result);
            }
        }));
    }
}
