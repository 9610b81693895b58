/*
 * Passes a string reply to the callback, with what 200 going to onSuccess and -200 to onFailure,
 * each taking msg.obj as a string. Other codes are ignored; callback must be non-null, and
 * HttpHelper.postString uses this handler.
 */
package app.common.utils.net;

import android.os.Handler;
import android.os.Message;

import response.ResultCallback;

public class StringCallbackHandler extends Handler {
    public ResultCallback<String> callback;

    public StringCallbackHandler(ResultCallback<String> callback) {
        this.callback = callback;
    }


    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 200: {
                String result = (String) msg.obj;
                callback.onSuccess(result);
                break;
            }
            case -200: {
                String error = (String) msg.obj;
                callback.onFailure(error);
                break;
            }
        }
    }
}
