// Stand-in for one request to the app's servers as a handler sees it: host (without port), path,
// the parameters from the query string and from a form body (OkHttp FormBody, or ConnectUtils'
// hand-built "a=b&c=d"), or the object of a JSON body (HttpHelper.postBeanAsync / Gson), and the
// reply the handler chose.
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Call {
    public final String method;
    public final String host;
    public final String path;
    public final String contentType;
    public final String body;
    /** The body's bytes as sent (a multipart upload's file stays intact here). */
    public final byte[] raw;
    /** Query and form fields, decoded; a JSON object body's top-level fields as text. */
    public final Map<String, String> params = new LinkedHashMap<>();
    /** The JSON object body, or null when the body is not a JSON object. */
    public final Map<String, Object> json;

    int status = 200;
    String replyType = "text/plain; charset=utf-8";
    String reply = "";
    byte[] replyData;

    Call(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        String h = ex.getRequestHeaders().getFirst("Host");
        if (h == null) h = "";
        int colon = h.lastIndexOf(':');
        host = (colon > 0 && h.indexOf(']') < colon ? h.substring(0, colon) : h).toLowerCase();
        path = ex.getRequestURI().getRawPath();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        contentType = ct == null ? "" : ct.toLowerCase();
        raw = ex.getRequestBody().readAllBytes();
        body = new String(raw, StandardCharsets.UTF_8);
        decodeForm(ex.getRequestURI().getRawQuery());
        Map<String, Object> parsed = null;
        String trimmed = body.trim();
        if (contentType.contains("json") || trimmed.startsWith("{")) {
            try {
                parsed = Json.parseObject(trimmed);
                for (Map.Entry<String, Object> e : parsed.entrySet()) {
                    Object v = e.getValue();
                    if (v != null && !(v instanceof Map) && !(v instanceof Iterable)) {
                        params.put(e.getKey(), numberText(v));
                    }
                }
            } catch (IllegalArgumentException e) {
                parsed = null;
            }
        } else if (!contentType.startsWith("multipart/")) {
            decodeForm(body);
        }
        json = parsed;
    }

    private static String numberText(Object v) {
        if (v instanceof Double d && d == Math.rint(d) && !d.isInfinite()) return String.valueOf(d.longValue());
        return String.valueOf(v);
    }

    private void decodeForm(String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(k), decode(v));
        }
    }

    private static String decode(String t) {
        try {
            return URLDecoder.decode(t, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return t;
        }
    }

    /** The field's text, "" when it was not sent. */
    public String param(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    public void xml(Xml x) {
        replyType = "text/xml; charset=utf-8";
        reply = x.toString();
    }

    public void json(Object value) {
        replyType = "application/json; charset=utf-8";
        reply = Json.write(value);
    }

    /** A reply of any type (an HTML page, an image); the log shows its type and size only. */
    public void bytes(int status, String type, byte[] data) {
        this.status = status;
        replyType = type;
        replyData = data;
        reply = "(" + data.length + " bytes " + type + ")";
    }

    public void text(int status, String text) {
        this.status = status;
        replyType = "text/plain; charset=utf-8";
        reply = text;
    }
}
