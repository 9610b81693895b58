/*
 * Turns messages into callback calls on the thread whose Looper the no-argument Handler
 * constructor bound. A what of 200 passes msg.obj as the result to onSuccess, and -200 passes it
 * as a string to onFailure. Other codes are ignored, and a null callback is allowed.
 */
package app.common.utils.net;

import android.os.Handler;
import android.os.Message;

import response.ResultCallback;

public class CallbackHandler<Result> extends Handler {
    public ResultCallback<Result> callback;

    public CallbackHandler(ResultCallback<Result> callback) {
        this.callback = callback;
    }


    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 200: {
                Result result = (Result) msg.obj;
                if (callback != null) {
                    callback.onSuccess(result);
                }
                break;
            }
            case -200: {
                final String msgStr = (String) msg.obj;
                if (callback != null) {
                    callback.onFailure(msgStr);
                }
                break;
            }
        }
    }
}
