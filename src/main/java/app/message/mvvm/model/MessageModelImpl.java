/*
 * Fetches message reminders over HTTP. requestMessages sends the given params to a fixed endpoint
 * and passes the reply to BaseModel's loadFail or loadSuccess. MessageViewModelImpl registers
 * itself on this model as the listener.
 */
package app.message.mvvm.model;

import com.welrino.message.net.bean.MessageParams;
import com.welrino.message.net.bean.MessageResponse;

import app.model.user.BaseModel;
import app.common.utils.net.GenericCallbackHandler;
import response.ResultCallback;

public class MessageModelImpl extends BaseModel<MessageResponse> implements MessageModel {

    public void requestMessages(MessageParams params) {
        String url = "http://" + "service.example" + ":80" + "/mobileapp/" + "getMessageRemindInfos";
        lsHttpHelper.request(url, params, MessageResponse.class, new GenericCallbackHandler(new ResultCallback() {
            @Override
            public void onFailure(String str) {
                loadFail(str);
            }

            @Override
            public void onSuccess(Object obj) {
                // The cast holds only when the response object is the MessageResponse type
                // requested above; any other type throws ClassCastException here.
                MessageResponse messageResponse = (MessageResponse) obj;
                loadSuccess(messageResponse);
            }
        }));
    }
}
