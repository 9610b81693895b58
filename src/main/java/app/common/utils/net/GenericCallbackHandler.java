/*
 * Dispatches like CallbackHandler, with 200 going to onSuccess and -200 to onFailure, but it has
 * no null check, so callback must be set before any message arrives. HttpHelper's getBean and
 * postBeanAsync take this type.
 */
package app.common.utils.net;

import android.os.Handler;
import android.os.Message;

import response.ResultCallback;

public class GenericCallbackHandler<Result> extends Handler {
    public ResultCallback<Result> callback;

    public GenericCallbackHandler(ResultCallback<Result> callback) {
        this.callback = callback;
    }


    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 200: {
                Result result = (Result) msg.obj;
                callback.onSuccess(result);
                break;
            }
            case -200: {
                final String msgStr = (String) msg.obj;
                callback.onFailure(msgStr);
                break;
            }
        }
    }
}
