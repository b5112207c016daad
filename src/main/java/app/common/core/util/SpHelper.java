package app.common.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.module.common.base.CommonApplication;

/**
 * App settings in the "_app" preference file (the file AppSettingKeys names), read and written
 * with the application context.
 */
public class SpHelper {

    private static final String PREFS_NAME = "_app";

    private static SharedPreferences prefs() {
        return CommonApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores an Integer, Boolean, Long, Float or String under key; any other value is stored as
     * its String form.
     */
    public static void putValue(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    public static int getIntOrDefault(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static boolean getBooleanWithDefault(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }
}
