/*
 * Sends HTTP requests through a shared client and hands the replies to Handler subclasses. Each
 * method first checks connectivity; when offline it posts a -200 message carrying errorMessage to
 * the given handler and does not touch the network. Otherwise it may log the request in debug
 * mode, then passes the call to the client together with a response handler that wraps the given
 * handler. context and client are static and must be set before the first request. The request,
 * sendRequest, post and a overloads only forward.
 */
package app.common.utils.net;

import android.content.Context;
import android.os.Message;

import com.welrino.utils.net.xml.annotation.XmlParam;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.util2.CommonUtils;
import app.common.utils.LogUtils;
import http.HttpClient;
import response.GsonResponseHandler;
import response.SaxResponseHandler;
import response.TextResponseHandler;
import response.XmlResponseHandler;
import app.text.UrlBuilder;

/**
 * HTTP助手
 */
public class HttpHelper {
    public static final HttpHelper instance = new HttpHelper();

    /**
     * Used only by the connectivity check, so it must be set before any request.
     */
    public static Context context;
    /**
     * 是否在调试范围
     */
    public static boolean debug = false;

    /**
     * TAG
     */
    private static final String TAG = "LsHttpHelper";

    /**
     * The failure text sent with -200 when offline; it starts empty, so the callback gets ""
     * unless a caller sets this field on instance.
     */
    public String errorMessage = "";

    /**
     * Declared as NetTag but cast to HttpClient on every request, so it must hold an HttpClient,
     * or the request fails with ClassCastException.
     */
    public static NetTag client;

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        HttpHelper.debug = debug;
    }

    /**
     * Used only for debug logging. Appends each entry as key=value, joined by "&", in the map's
     * iteration order. Strings are added as they are and Integers as decimal; any other value,
     * null included, is added as empty. For example, name "a", n 3 and f 1.5 give name=a&n=3&f=
     * after whatever joinToBuilder returns.
     */
    public String buildUrl(String baseUrl, Map<String, Object> requestParams) {
        StringBuilder builder = UrlBuilder.joinToBuilder(baseUrl, "");

        int i = 0;
        for (Map.Entry<String, Object> entry : requestParams.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            String param = "";
            if (value instanceof String) {
                String stringParam = (String) value;
                param = stringParam;
            } else if (value instanceof Integer) {
                int intParam = (int) value;
                param = intParam + "";
            }

            builder.append((i == 0 ? "" : "&") + key + "=" + param);
            i++;
        }

        return builder.toString();
    }

    //检查网络连接是否可用
    public final boolean isNetworkAvailable() {
        try {
            return CommonUtils.isNetworkConnected(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If the check throws, the request goes ahead as if the network were available.
        return true;
    }

    /**
     * 以表单提交对象的字段
     */
    public <PostRequest, Result> void postBean(String url, PostRequest postRequest, Class<Result> responseClass, CallbackHandler<Result> callback) {
        if (!isNetworkAvailable()) {
            Message message = callback.obtainMessage();
            message.what = -200;
            message.obj = errorMessage;
            callback.sendMessage(message);
            return;
        }

        // Only fields declared on the request's own class are sent, not inherited ones; static
        // fields are included.
        Field[] fields = postRequest.getClass().getDeclaredFields();

        Map<String, Object> requestParams = new HashMap<>(fields.length);

        for (Field field : fields) {
            field.setAccessible(true);

            String key;
            XmlParam paramAnnotation = field.getAnnotation(XmlParam.class);
            // A non-blank alias becomes the key, otherwise the field name is used, so
            // @XmlParam(alias="uid") int userId = 7 sends uid=7.
            if (paramAnnotation != null) {
                key = paramAnnotation.alias();
                if (CommonUtils.isBlankString(key)) {
                    key = field.getName();
                }
            } else {
                key = field.getName();
            }

            try {
                // Numbers are sent in their string form, so a null Integer becomes "null". Strings
                // are sent as they are, null included, and fields of any other type, such as
                // boolean, are left out.
                if (field.getType() == int.class || field.getType() == Integer.class) {
                    Object value = field.get(postRequest);
                    requestParams.put(key, value + "");
                } else if (field.getType() == float.class || field.getType() == Float.class) {
                    Object value = field.get(postRequest);
                    requestParams.put(key, value + "");
                } else if (field.getType() == double.class || field.getType() == Double.class) {
                    Object value = field.get(postRequest);
                    requestParams.put(key, value + "");
                } else if (field.getType() == long.class || field.getType() == Long.class) {
                    Object value = field.get(postRequest);
                    requestParams.put(key, value + "");
                } else if (field.getType() == String.class) {
                    String value = (String) field.get(postRequest);
                    requestParams.put(key, value);
                }
            } catch (IllegalAccessException ex) {
                ex.printStackTrace();
                LogUtils.log(TAG, ex.getMessage());
            }
        }

        // Connectivity is checked again after the fields are read, so a connection lost during
        // reflection still ends in -200.
        if (!isNetworkAvailable()) {
            Message message = callback.obtainMessage();
            message.what = -200;
            message.obj = errorMessage;
            callback.sendMessage(message);
            return;
        }

        // The URL is built only for the log; the client receives url and the map separately.
        if (debug) {
            String finalUrl = buildUrl(url, requestParams);
            LogUtils.log(TAG, finalUrl);
        }

        ((HttpClient) client).postForm(url, requestParams, new SaxResponseHandler<>(responseClass, callback));
    }

    /**
     * Submits the map through the client's submitForm, and the reply goes to a GsonResponseHandler
     * for responseClass that wraps handler.
     */
    public <Result> void getBean(String url, Map<String, Object> requestParams, Class<Result> responseClass, GenericCallbackHandler<Result> handler) {
        if (!isNetworkAvailable()) {
            Message message = handler.obtainMessage();
            message.what = -200;
            message.obj = errorMessage;
            handler.sendMessage(message);
            return;
        }

        if (debug) {
            String finalUrl = buildUrl(url, requestParams);
            LogUtils.log(TAG, finalUrl);
        }

        ((HttpClient) client).submitForm(url, requestParams, new GsonResponseHandler<>(responseClass, handler));
    }

    /**
     * Sends the request object through postJson with no debug logging, and the reply goes to a
     * GsonResponseHandler for responseClass.
     */
    public <PostRequest, Result> void postBeanAsync(String url, PostRequest request, Class<Result> responseClass, GenericCallbackHandler<Result> handler) {
        if (!isNetworkAvailable()) {
            Message message = handler.obtainMessage();
            message.what = -200;
            message.obj = errorMessage;
            handler.sendMessage(message);
            return;
        }

        ((HttpClient) client).postJson(url, request, new GsonResponseHandler<>(responseClass, handler));
    }

    /**
     * Sends the string through the client's uploadImage; in debug mode both the URL and the whole
     * body are logged.
     */
    public void postString(String url, String request, StringCallbackHandler callback) {
        if (!isNetworkAvailable()) {
            Message message = callback.obtainMessage();
            message.what = -200;
            message.obj = errorMessage;
            callback.sendMessage(message);
            return;
        }

        if (debug) {
            LogUtils.log(TAG, url);
            LogUtils.log(TAG, request);
        }

        ((HttpClient) client).uploadImage(url, request, new TextResponseHandler(callback));
    }

    /**
     * Sends the map through getForm, and the reply goes to an XmlResponseHandler that wraps
     * handler.
     */
    public void getString(String url, Map<String, Object> requestParams, final ResponseHandler handler) {
        if (!isNetworkAvailable()) {
            Message message = handler.obtainMessage();
            message.what = -200;
            message.obj = errorMessage;
            handler.sendMessage(message);
            return;
        }

        if (debug) {
            String finalUrl = buildUrl(url, requestParams);
            LogUtils.log(TAG, finalUrl);
        }

        ((HttpClient) client).getForm(url, requestParams, new XmlResponseHandler(handler));
    }

    // The names the callers use; each passes its arguments to the method above with the same
    // parameters (XML by map: getString, bean form with XML reply: postBean, bean as JSON:
    // postBeanAsync, map with JSON reply: getBean, file upload: postString).

    public void request(String url, Map<String, Object> requestParams, ResponseHandler handler) {
        getString(url, requestParams, handler);
    }

    public <PostRequest, Result> void request(String url, PostRequest postRequest, Class<Result> responseClass, CallbackHandler<Result> callback) {
        postBean(url, postRequest, responseClass, callback);
    }

    public <PostRequest, Result> void request(String url, PostRequest request, Class<Result> responseClass, GenericCallbackHandler<Result> handler) {
        postBeanAsync(url, request, responseClass, handler);
    }

    /**
     * When the request's static type is Map, this overload is more specific than the one above and
     * is chosen, so getBean handles it. A map held in an Object variable goes to postBeanAsync
     * instead.
     */
    public <Result> void request(String url, Map<String, Object> requestParams, Class<Result> responseClass, GenericCallbackHandler<Result> handler) {
        getBean(url, requestParams, responseClass, handler);
    }

    public void sendRequest(String url, Map<String, Object> requestParams, ResponseHandler handler) {
        getString(url, requestParams, handler);
    }

    public <PostRequest, Result> void sendRequest(String url, PostRequest postRequest, Class<Result> responseClass, CallbackHandler<Result> callback) {
        postBean(url, postRequest, responseClass, callback);
    }

    public <PostRequest, Result> void sendRequest(String url, PostRequest request, Class<Result> responseClass, GenericCallbackHandler<Result> handler) {
        postBeanAsync(url, request, responseClass, handler);
    }

    public void post(String url, Map<String, Object> requestParams, ResponseHandler handler) {
        getString(url, requestParams, handler);
    }

    public void post(String url, String request, StringCallbackHandler callback) {
        postString(url, request, callback);
    }

    public <PostRequest, Result> void post(String url, PostRequest request, Class<Result> responseClass, GenericCallbackHandler<Result> handler) {
        postBeanAsync(url, request, responseClass, handler);
    }

    /**
     * Like request, the handler's class decides between postBean and postBeanAsync.
     */
    public <PostRequest, Result> void a(String url, PostRequest postRequest, Class<Result> responseClass, CallbackHandler<Result> callback) {
        postBean(url, postRequest, responseClass, callback);
    }

    public <PostRequest, Result> void a(String url, PostRequest request, Class<Result> responseClass, GenericCallbackHandler<Result> handler) {
        postBeanAsync(url, request, responseClass, handler);
    }
}
