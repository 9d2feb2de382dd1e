/*
 * Wraps one static Gson so that every call shares its default configuration. The Type overload of
 * fromJson serves generic targets such as lists, where a Class cannot carry the element type.
 */
package com.quarirel.nbu211.net.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** The app's shared Gson. */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
