/*
 * Delivers parse results to the callback on the thread whose Looper the Handler was created on. A
 * what of 200 casts msg.obj to ParseResult for onSuccess, and -200 passes it as a string to
 * onFailure. Other codes are ignored, and callback must not be null.
 */
package app.common.utils.net;

import android.os.Handler;
import android.os.Message;

import data.ParseConfig;
import data.ParseResult;
import response.ResultCallback;

/**
 * 结果消息处理
 */
public class ResponseHandler extends Handler {
    public ParseConfig request;
    public ResultCallback<ParseResult> callback;

    public ResponseHandler(ParseConfig request, ResultCallback<ParseResult> callback) {
        this.request = request;
        this.callback = callback;
    }


    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 200: {
                ParseResult result = (ParseResult) msg.obj;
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
