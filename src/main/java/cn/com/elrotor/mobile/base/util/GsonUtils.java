package cn.com.elrotor.mobile.base.util;

import com.google.gson.Gson;

public final class GsonUtils {
    /**
     * One shared Gson: Gson is thread-safe, so callers on any thread may use it.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Parses JSON that the app wrote itself; null for null text.
     */
    public static <T> T fromLocalJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
