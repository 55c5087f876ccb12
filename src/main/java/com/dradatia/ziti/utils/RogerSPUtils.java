package com.dradatia.ziti.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Saves objects as JSON in the app's own preferences file.
 */
public class RogerSPUtils {
    private static final String FILE_NAME = "roger_sp";
    private static final Gson gson = new Gson();

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putObject(Context context, String key, Object object) {
        getSp(context).edit().putString(key, gson.toJson(object)).commit();
    }

    /**
     * Returns null when nothing is saved under the key.
     */
    public static <T> T getObject(Context context, String key, Class<T> clazz) {
        String json = getSp(context).getString(key, null);
        return json == null ? null : gson.fromJson(json, clazz);
    }

    public static void clear(Context context) {
        getSp(context).edit().clear().commit();
    }
}
