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
     * The parts one after the other, e.g. build("http://", "apps.service.example", ":80", "/")
     * gives "http://apps.service.example:80/".
     */
    public static String concat(Object... parts) {
        return joinToBuilder(parts).toString();
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String build(Object... parts) {
        return concat(parts);
    }

    public static String buildBaseUrl(Object... parts) {
        return concat(parts);
    }

    public static String buildUrl(Object... parts) {
        return concat(parts);
    }

    public static String joinParts(Object... parts) {
        return concat(parts);
    }

    public static String append(String base, String path) {
        return concat(base, path);
    }

    public static String appendPath(String base, String path) {
        return concat(base, path);
    }

    public static String joinPath(String base, String path) {
        return concat(base, path);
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

    public static String appendPath(StringBuilder builder, String base, String path) {
        return appendAndBuild(builder, base, path);
    }

    public static String buildUrl(StringBuilder builder, String base, String path) {
        return appendAndBuild(builder, base, path);
    }

    public static String joinUrl(StringBuilder builder, String base, String path) {
        return appendAndBuild(builder, base, path);
    }

    public static String appendTo(StringBuilder builder, String base, String path) {
        return appendAndBuild(builder, base, path);
    }

    public static String appendTwoAndBuild(StringBuilder builder, Object first, Object second) {
        return appendAndBuild(builder, first, second);
    }

    public static String appendToString(StringBuilder builder, Object first, Object second) {
        return appendAndBuild(builder, first, second);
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

    public static StringBuilder newBuilder(Object... parts) {
        return joinToBuilder(parts);
    }

    public static StringBuilder newStringBuilder(Object... parts) {
        return joinToBuilder(parts);
    }

    public static StringBuilder create(Object... parts) {
        return joinToBuilder(parts);
    }

    public static StringBuilder start(Object... parts) {
        return joinToBuilder(parts);
    }

    public static StringBuilder startKey(Object... parts) {
        return joinToBuilder(parts);
    }

    public static StringBuilder startBuilder(Object... parts) {
        return joinToBuilder(parts);
    }

    public static StringBuilder begin(Object... parts) {
        return joinToBuilder(parts);
    }

    public static StringBuilder beginQuery(Object... parts) {
        return joinToBuilder(parts);
    }

    public static StringBuilder from(Object... parts) {
        return joinToBuilder(parts);
    }

    public static StringBuilder of(Object... parts) {
        return joinToBuilder(parts);
    }

    public static StringBuilder combine(Object... parts) {
        return joinToBuilder(parts);
    }

    public static StringBuilder textStyle(Object... parts) {
        return joinToBuilder(parts);
    }

    // ---------------------------------------------------------------- 文字

    /**
     * Shows the builder's text followed by text.
     */
    public static void applyText(StringBuilder builder, String text, TextView textView) {
        textView.setText(builder.append(text).toString());
    }

    public static void appendTextTo(StringBuilder builder, String text, TextView textView) {
        applyText(builder, text, textView);
    }

    public static void bindText(StringBuilder builder, String text, TextView textView) {
        applyText(builder, text, textView);
    }

    public static void setAddressText(StringBuilder builder, String text, TextView textView) {
        applyText(builder, text, textView);
    }

    public static void setTextWithHint(StringBuilder builder, String text, TextView textView) {
        applyText(builder, text, textView);
    }

    public static void setDateText(StringBuilder builder, String text, TextView textView) {
        applyText(builder, text, textView);
    }

    public static void setStyledText(StringBuilder builder, String text, TextView textView) {
        applyText(builder, text, textView);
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

    public static ParseConfig createParseConfig(Object appId, Map<String, Object> params, String versionKey) {
        return buildConfig(appId, params, versionKey);
    }

    // ---------------------------------------------------------------- 列表

    /**
     * Gives the list a LinearLayoutManager with the orientation (1 vertical, 0 horizontal).
     */
    public static void setLayoutManager(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout));
    }

    public static void apply(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        setLayoutManager(orientation, reverseLayout, recyclerView);
    }

    public static void applyLinearLayout(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        setLayoutManager(orientation, reverseLayout, recyclerView);
    }

    public static void initList(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        setLayoutManager(orientation, reverseLayout, recyclerView);
    }

    public static void initListStyle(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        setLayoutManager(orientation, reverseLayout, recyclerView);
    }

    public static void configureLayoutManager(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        setLayoutManager(orientation, reverseLayout, recyclerView);
    }

    public static void configureRecycler(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        setLayoutManager(orientation, reverseLayout, recyclerView);
    }

    public static void setupLayout(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        setLayoutManager(orientation, reverseLayout, recyclerView);
    }

    public static void setupLinearLayout(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        setLayoutManager(orientation, reverseLayout, recyclerView);
    }

    public static void setLinearLayout(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        setLayoutManager(orientation, reverseLayout, recyclerView);
    }

    public static void setLinearLayoutManager(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        setLayoutManager(orientation, reverseLayout, recyclerView);
    }
}
