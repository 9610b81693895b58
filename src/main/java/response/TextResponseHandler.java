/*
 * Forwards the raw response text unchanged to handler, with what 200 on success and -200 on
 * failure.
 */
package response;

import android.os.Message;

import app.common.utils.net.StringCallbackHandler;

public class TextResponseHandler implements ResponseCallback {
    public StringCallbackHandler handler;

    public TextResponseHandler(StringCallbackHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(String response) {
        // A new Message is built each time instead of being taken from a pool; obj carries the
        // string as is.
        Message message = new Message();
        message.obj = response;
        message.what = 200;
        handler.sendMessage(message);
    }

    @Override
    public void onFailure(String msg) {
        Message message = new Message();
        message.obj = msg;
        message.what = -200;
        handler.sendMessage(message);
    }
}
