package app.text;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import data.ParseConfig;

/**
 * Joins texts and urls, and the small text and list helpers built on it. Every part is appended
 * as StringBuilder.append(Object) does, so a null part gives "null".
 */
public class UrlBuilder {

    // ---------------------------------------------------------------- 拼接成字符串

    /**
     * The parts one after the other, e.g. concat("http://", "apps.service.example", ":80", "/")
     * gives "http://apps.service.example:80/".
     */
    public static String concat(Object... parts) {
        return joinToBuilder(parts).toString();
    }

    // ---------------------------------------------------------------- 接在已有的 StringBuilder 后

    /**
     * Appends the parts to builder and returns its text.
     */
    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Appends the parts to builder (query parameters and their values).
     */
    public static void appendParam(StringBuilder builder, Object first, Object second, Object third) {
        builder.append(first).append(second).append(third);
    }

    public static void appendParamPair(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /**
     * Appends prefix to builder and hands back a new builder for the rest.
     */
    public static StringBuilder appendPrefix(StringBuilder builder, String prefix) {
        builder.append(prefix);
        return new StringBuilder();
    }

    // ---------------------------------------------------------------- 新的 StringBuilder

    /**
     * A new builder holding the parts.
     */
    public static StringBuilder joinToBuilder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    // ---------------------------------------------------------------- 文字

    /**
     * Shows the builder's text followed by text.
     */
    public static void applyText(StringBuilder builder, String text, TextView textView) {
        textView.setText(builder.append(text).toString());
    }

    public static void appendTo(String prefix, String text, TextView textView) {
        textView.setText(concat(prefix, text));
    }

    // ---------------------------------------------------------------- 解析配置

    /**
     * Puts appId into params under versionKey and returns a new ParseConfig for the caller to fill.
     */
    public static ParseConfig buildConfig(Object appId, Map<String, Object> params, String versionKey) {
        params.put(versionKey, appId);
        return new ParseConfig();
    }

    // ---------------------------------------------------------------- 列表

    /**
     * Gives the list a LinearLayoutManager with the orientation (1 vertical, 0 horizontal).
     */
    public static void setLayoutManager(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout));
    }
}
