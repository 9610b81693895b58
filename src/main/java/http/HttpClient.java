package http;

import com.google.gson.Gson;

import app.common.utils.LogUtils;
import app.common.utils.net.HttpHelper;
import app.common.utils.net.NetTag;
import response.ResponseCallback;

import app.util2.CommonUtils;

import f.a0;
import f.c0;
import f.d0;
import f.e_2;
import f.f_2;
import f.i0.c_2;
import f.r;
import f.t;
import f.v;
import f.w;
import f.x;
import f.y;
import f.z;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

import okio.ByteString;

/**
 * All instances share the one static client built below.
 */
public class HttpClient implements NetTag {
    public String tag = HttpClient.class.getSimpleName();
    public static final v JSON_TYPE = v.a("application/json; charset=utf-8");
    public static final v PNG_TYPE = v.a("image/png");
    public static x client;

    static {
        x.b_2 builder = new x.b_2();
        builder.x_2 = c_2.a("timeout", 30,TimeUnit.SECONDS);
        builder.y = c_2.a("timeout", 30,TimeUnit.SECONDS);
        builder.z = c_2.a("timeout", 30,TimeUnit.SECONDS);
        client = new x(builder);
        v.a("image/png");
    }

    /**
     * Names and values are kept in parallel lists, so index i of each belongs to the same entry,
     * in the map's iteration order.
     */
    public final a0 buildFormBody(Map<String, Object> formParams) {
        List<String> names = new ArrayList<>();
        List<String> values = new ArrayList<>();
        for (Map.Entry<String, Object> entry : formParams.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            String val;
            // Only String, Integer, Double and Float are sent as text. Any other type, and a null
            // value, becomes "": Double 1.5 gives "1.5", but Long 5 and true give "".
            if(value instanceof String)
                val = (String)value;
            else if(value instanceof Integer)
                val = ""+value;
            else if(value instanceof Double)
                val = ""+value;
            else if(value instanceof Float)
                val = ""+value;
            else
                val = "";
            // A map that allows a null key makes this throw before any request is made.
            if (key == null)
                throw new NullPointerException("name == null");
            if (val == null)
                throw new NullPointerException("value == null");
            // form-encode name and value
            names.add(HttpUrl.a(key, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));
            values.add(HttpUrl.a(val, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));
        }
        return new r(names, values);
    }


    /**
     * formParams must not be null. An empty map sends a request with no body; otherwise the form
     * is sent with POST.
     */
    public void getForm(String uri, Map<String, Object> formParams, final ResponseCallback callback) {
        z request;
        if(formParams.isEmpty()){
            z.a_2 builder = new z.a_2();
            builder.a(uri);
            request = builder.a();
        }else {
            a0 formBody = buildFormBody(formParams);
            z.a_2 builder = new z.a_2();
            builder.a(uri);
            builder.a("POST", formBody);
            request = builder.a();
        }
        e_2 call = client.a(request);
        ((y) call).a(new f_2() {
            @Override
            public void a(e_2 call, IOException e) {
                String errMsg = e.getMessage();
                LogUtils.log(tag, errMsg);
                // The request runs even with a null callback. The outcome is then only logged.
                if (null != callback)
                    callback.onFailure(errMsg);
            }

            @Override
            public void a(e_2 call, d0 response) throws IOException {
                // Every response body is logged, not only in debug mode.
                String data = response.g.e();
                LogUtils.log(tag, data);
                if (null != callback)
                    callback.onSuccess(data);
            }
        });
    }

    /**
     * Same request and callback handling as getForm.
     */
    public void postForm(String uri, Map<String, Object> formParams, final ResponseCallback callback) {
        z request;
        if(formParams.isEmpty()){
            z.a_2 builder = new z.a_2();
            builder.a(uri);
            request = builder.a();
        }else {
            a0 formBody = buildFormBody(formParams);
            z.a_2 builder = new z.a_2();
            builder.a(uri);
            builder.a("POST", formBody);
            request = builder.a();
        }
        e_2 call = client.a(request);
        ((y) call).a(new f_2() {
            @Override
            public void a(e_2 call, IOException e) {
                String errMsg = e.getMessage();
                LogUtils.log(tag, errMsg);
                if(null != callback)
                    callback.onFailure(errMsg);
            }

            @Override
            public void a(e_2 call, d0 response) throws IOException {
                String data = response.g.e();
                LogUtils.log(tag, data);
                if(null != callback)
                    callback.onSuccess(data);
            }
        });
    }

    /**
     * Same request and callback handling as getForm.
     */
    public void submitForm(String uri, Map<String, Object> formParams,final ResponseCallback callback) {
        z request;
        if(formParams.isEmpty()){
            z.a_2 builder = new z.a_2();
            builder.a(uri);
            request = builder.a();
        }else {
            a0 formBody = buildFormBody(formParams);
            z.a_2 builder = new z.a_2();
            builder.a(uri);
            builder.a("POST", formBody);
            request = builder.a();
        }
        e_2 call = client.a(request);
        ((y) call).a(new f_2() {
            @Override
            public void a(e_2 call, IOException e) {
                String errMsg = e.getMessage();
                LogUtils.log(tag, errMsg);
                if(null != callback)
                    callback.onFailure(errMsg);
            }

            @Override
            public void a(e_2 call, d0 response) throws IOException {
                String data = response.g.e();
                LogUtils.log(tag, data);
                if(null != callback)
                    callback.onSuccess(data);
            }
        });
    }

    public <PostRequest> void postJson(String uri, PostRequest request, final ResponseCallback callback) {
        // A null request serializes as "null" and is still posted.
        String content = new Gson().toJson(request);
        // The request body is logged only in debug mode. The response is not logged here.
        if(HttpHelper.instance.isDebug())
            LogUtils.log(tag, uri+"\n"+content);
        // use UTF-8 when the media type names no charset
        v contentType = JSON_TYPE;
        Charset charset = c_2.i;
        if (contentType != null) {
            charset = contentType.a((Charset) null);
            if (charset == null) {
                charset = c_2.i;
                contentType = v.a(contentType + "; charset=utf-8");
            }
        }
        a0 body = a0.a(contentType, content.getBytes(charset));
        z.a_2 builder = new z.a_2();
        builder.a(uri);
        builder.a("POST", body);
        z post = builder.a();
        e_2 call = client.a(post);
        ((y) call).a(new f_2() {
            @Override
            public void a(e_2 call, IOException e) {
                if(null != callback)
                    callback.onFailure(e.getMessage());
            }

            @Override
            public void a(e_2 call, d0 response) throws IOException {
                if(null != callback)
                    callback.onSuccess(response.g.e());
            }
        });
    }

    /**
     * post方法上传(图片上传接口)，不进行解析，直接返回后台返回的字符串
     */
    public void uploadImage(String url, String imgPath, final ResponseCallback callback) {
        // A blank path reports its message through onSuccess and sends no request.
        if (CommonUtils.isBlankString(imgPath)){
            if (null != callback)
                callback.onSuccess("图片路径不能为空");
            return;
        }
        // The file is not checked for existence here.
        File file = new File(imgPath);
        // The part is always labelled image/png, whatever the file holds.
        v imageType = PNG_TYPE;
        c0 fileBody = new c0(imageType, file);
        // A random UUID gives each upload its own boundary.
        String uuid = UUID.randomUUID().toString();
        v defaultType = w.e;
        List<w.b_2> parts = new ArrayList<>();
        ByteString boundary = ByteString.c(uuid);
        v formType = w.f_3;
        if (formType == null)
            throw new NullPointerException("type == null");
        if (!formType.b.equals("multipart"))
            throw new IllegalArgumentException("multipart != " + formType);
        String fileName = file.getName();
        // The server sees the field name "uploadImage" and the file's last path segment as
        // filename.
        StringBuilder disposition = new StringBuilder("form-data; name=");
        w.a(disposition, "uploadImage");
        if (fileName != null) {
            disposition.append("; filename=");
            w.a(disposition, fileName);
        }
        w.b_2 part = w.b_2.a(t.a("Content-Disposition", disposition.toString()), fileBody);
        if (part == null)
            throw new NullPointerException("part == null");
        parts.add(part);
        if (parts.isEmpty())
            throw new IllegalStateException("Multipart body must have at least one part.");
        w wBody = new w(boundary, formType, parts);
        z.a_2 builder = new z.a_2();
        builder.a(url);
        builder.a("POST", wBody);
        z request = builder.a();
        e_2 call = client.a(request);
        ((y) call).a(new f_2() {
            @Override
            public void a(e_2 call, IOException e) {
                if (null != callback)
                    callback.onFailure(e.getMessage());
            }

            @Override
            public void a(e_2 call, d0 response) throws IOException {
                if(null != callback)
                    callback.onSuccess(response.g.e());
            }
        });
    }
}
