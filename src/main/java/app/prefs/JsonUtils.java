/*
 * Shares one lenient Gson, used by both fromJson and toJson, whose Date fields follow the pattern
 * set in createBuilder, with the offset written as in +0800.
 */
package app.prefs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * json工具类（使用Gson）
 */
public class JsonUtils {
    public static final Gson gson;

    static {
        gson = createBuilder().create();
        createBuilder().excludeFieldsWithoutExposeAnnotation().create();
    }

    /**
     * Each call returns a new builder, so changing one builder does not change gson.
     */
    public static GsonBuilder createBuilder() {
        GsonBuilder builder = new GsonBuilder();
        builder.setLenient();
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        return builder;
    }

    public static <T> T fromJson(String value, Type type) {
        return gson.fromJson(value, type);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
