/*
 * Sends HTTP requests asynchronously through one shared OkHttp client, built once with 30-second
 * connect, read and write timeouts. The three form methods send a plain GET when the parameter map
 * is empty, and otherwise POST a form body built by buildFormBody. postJson posts a
 * Gson-serialized object, and uploadImage posts a file as a multipart form part. Every call is
 * enqueued, so the methods return at once and the ResponseCallback runs later on an OkHttp worker
 * thread. onSuccess gets the whole body of any response that arrives, whatever its status code;
 * onFailure gets the IOException message.
 */
package http;

import com.google.gson.Gson;

import app.common.utils.LogUtils;
import app.common.utils.net.HttpHelper;
import app.common.utils.net.NetTag;
import response.ResponseCallback;

import app.util2.CommonUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class HttpClient implements NetTag {
    /**
     * Log tag used only by the three form methods; postJson and uploadImage never log responses.
     */
    public String tag = HttpClient.class.getSimpleName();
    public static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    public static final MediaType PNG_TYPE = MediaType.get("image/png");
    /**
     * Shared by every instance, so all requests share one connection pool and the timeouts set in
     * the static initializer.
     */
    public static OkHttpClient client;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30,TimeUnit.SECONDS);
        builder.readTimeout(30,TimeUnit.SECONDS);
        builder.writeTimeout(30,TimeUnit.SECONDS);
        client = builder.build();
        MediaType.get("image/png");
    }

    /**
     * Builds an application/x-www-form-urlencoded body with one field per entry, in the map's
     * iteration order; a null map throws when entrySet is called.
     */
    public final RequestBody buildFormBody(Map<String, Object> formParams) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : formParams.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            String val;
            // Only String, Integer, Long, Double, Float and Boolean are sent as text. Any other type,
            // and a null value, becomes "": Double 1.5 gives "1.5", Long 5 gives "5", true gives "true".
            if(value instanceof String)
                val = (String)value;
            else if(value instanceof Integer)
                val = ""+value;
            else if(value instanceof Double)
                val = ""+value;
            else if(value instanceof Float)
                val = ""+value;
            else if(value instanceof Long)
                val = ""+value;
            else if(value instanceof Boolean)
                val = ""+value;
            else
                val = "";
            // A null key aborts the whole body with NullPointerException, and fields already added
            // are discarded.
            if (key == null)
                throw new NullPointerException("name == null");
            if (val == null)
                throw new NullPointerException("value == null");
            // form-encode name and value
            form.add(key, val);
        }
        return form.build();
    }


    /**
     * isEmpty is called on formParams, so a null map throws before any request is made.
     */
    public void getForm(String uri, Map<String, Object> formParams, final ResponseCallback callback) {
        Request request;
        // With no body attached, the builder keeps its default GET method.
        if(formParams.isEmpty()){
            Request.Builder builder = new Request.Builder();
            builder.url(uri);
            request = builder.build();
        }else {
            RequestBody formBody = buildFormBody(formParams);
            Request.Builder builder = new Request.Builder();
            builder.url(uri);
            builder.method("POST", formBody);
            request = builder.build();
        }
        // newCall creates a one-shot Call; enqueue runs it on OkHttp's dispatcher threads, so this
        // method does not wait.
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The message can be null, and that null is passed to both the log and the
                // callback.
                String errMsg = e.getMessage();
                LogUtils.log(tag, errMsg);
                if (null != callback)
                    callback.onFailure(errMsg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the entire body into memory and closes it; this also runs for 4xx
                // and 5xx replies, since the status is never checked.
                String data = response.body().string();
                LogUtils.log(tag, data);
                if (null != callback)
                    callback.onSuccess(data);
            }
        });
    }

    /**
     * Builds, sends and logs exactly as getForm does: GET for an empty map, a POST form body
     * otherwise.
     */
    public void postForm(String uri, Map<String, Object> formParams, final ResponseCallback callback) {
        Request request;
        if(formParams.isEmpty()){
            Request.Builder builder = new Request.Builder();
            builder.url(uri);
            request = builder.build();
        }else {
            RequestBody formBody = buildFormBody(formParams);
            Request.Builder builder = new Request.Builder();
            builder.url(uri);
            builder.method("POST", formBody);
            request = builder.build();
        }
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String errMsg = e.getMessage();
                LogUtils.log(tag, errMsg);
                if(null != callback)
                    callback.onFailure(errMsg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String data = response.body().string();
                LogUtils.log(tag, data);
                if(null != callback)
                    callback.onSuccess(data);
            }
        });
    }

    /**
     * Identical to getForm and postForm in request building, logging and callback handling.
     */
    public void submitForm(String uri, Map<String, Object> formParams,final ResponseCallback callback) {
        Request request;
        if(formParams.isEmpty()){
            Request.Builder builder = new Request.Builder();
            builder.url(uri);
            request = builder.build();
        }else {
            RequestBody formBody = buildFormBody(formParams);
            Request.Builder builder = new Request.Builder();
            builder.url(uri);
            builder.method("POST", formBody);
            request = builder.build();
        }
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String errMsg = e.getMessage();
                LogUtils.log(tag, errMsg);
                if(null != callback)
                    callback.onFailure(errMsg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String data = response.body().string();
                LogUtils.log(tag, data);
                if(null != callback)
                    callback.onSuccess(data);
            }
        });
    }

    /**
     * PostRequest is a type parameter, not a class: any object Gson can serialize is accepted, and
     * null serializes to the text null.
     */
    public <PostRequest> void postJson(String uri, PostRequest request, final ResponseCallback callback) {
        String content = new Gson().toJson(request);
        // The target URI and JSON body are logged, separated by a newline, only in debug mode.
        if(HttpHelper.instance.isDebug())
            LogUtils.log(tag, uri+"\n"+content);
        // use UTF-8 when the media type names no charset
        RequestBody body = RequestBody.create(JSON_TYPE, content);
        Request.Builder builder = new Request.Builder();
        builder.url(uri);
        builder.method("POST", body);
        Request post = builder.build();
        Call call = client.newCall(post);
        // Unlike the form methods, neither outcome is logged; the callback gets the raw body or
        // the exception message.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if(null != callback)
                    callback.onFailure(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(null != callback)
                    callback.onSuccess(response.body().string());
            }
        });
    }

    /**
     * post方法上传(图片上传接口)，不进行解析，直接返回后台返回的字符串
     */
    public void uploadImage(String url, String imgPath, final ResponseCallback callback) {
        // A blank path is reported through onSuccess, not onFailure, as a fixed message, and no
        // request is sent, so callers must tell it apart from a server reply.
        if (CommonUtils.isBlankString(imgPath)){
            if (null != callback)
                callback.onSuccess("图片路径不能为空");
            return;
        }
        // Existence is not checked here; the file is opened only when OkHttp writes the request
        // body.
        File file = new File(imgPath);
        // Every upload is labelled image/png, whatever the file's real format.
        MediaType imageType = PNG_TYPE;
        RequestBody fileBody = RequestBody.create(imageType, file);
        // A random UUID serves as the multipart boundary, so each upload gets a fresh one that is
        // unlikely to occur in the file bytes.
        String uuid = UUID.randomUUID().toString();
        MultipartBody.Builder multipart = new MultipartBody.Builder(uuid);
        multipart.setType(MultipartBody.FORM);
        String fileName = file.getName();
        // The server sees one field named uploadImage whose filename is the last path segment,
        // e.g. /sdcard/a/pic.jpg gives pic.jpg.
        multipart.addFormDataPart("uploadImage", fileName, fileBody);
        MultipartBody wBody = multipart.build();
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.method("POST", wBody);
        Request request = builder.build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (null != callback)
                    callback.onFailure(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(null != callback)
                    callback.onSuccess(response.body().string());
            }
        });
    }
}
