/*
 * Turns a raw response body into a resultClass object with Gson and posts the outcome to handler
 * as a Message: what 200 with the parsed object, or what -200 with the raw text or the failure
 * message.
 */
package response;

import android.os.Message;

import com.google.gson.Gson;

import app.common.utils.LogUtils;
import app.common.utils.net.GenericCallbackHandler;
import app.common.utils.net.HttpHelper;

public class GsonResponseHandler <Result> implements ResponseCallback {
    public GenericCallbackHandler handler;
    public Class<Result> resultClass;

    public GsonResponseHandler(Class<Result> resultClass, GenericCallbackHandler handler) {
        this.handler = handler;
        this.resultClass = resultClass;
    }

    @Override
    public void onSuccess(String response) {
        if(HttpHelper.instance.isDebug())
            LogUtils.log("LsHttpHelper",response);
        Gson gson = new Gson();
        // When the body mentions citycode, every space is removed, including spaces inside string
        // values, so the empty-array form can match; e.g. {"citycode": []} becomes
        // {"citycode":""}.
        if(null != response && response.contains("citycode"))
            response = response.replace(" ","").replace("\"citycode\":[]","\"citycode\":\"\"");
        try {
            // A null response yields a null result, which is still sent with code 200.
            Object result = gson.fromJson(response, resultClass);

            Message message = createMessage(200,result);
            handler.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
            Message message = createMessage(-200,response);
            handler.sendMessage(message);
        }
    }

    @Override
    public void onFailure(String msg) {
        Message message = createMessage(-200,msg);
        handler.sendMessage(message);
    }

    public final Message createMessage(int rspCode,Object obj) {
        Message message = handler.obtainMessage();
        message.what = rspCode;
        message.obj = obj;
        return message;
    }
}
