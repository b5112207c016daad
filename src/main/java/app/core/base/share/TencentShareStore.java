/*
 * Keeps the QQ authorization in a private preferences file behind one shared instance; callers
 * read and write typed values by key and pick their own defaults.
 */
package app.core.base.share;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored QQ authorization (token, openid, expires_in) in the "tencent_share" preferences.
 */
public class TencentShareStore {
    private static TencentShareStore instance;

    private final SharedPreferences prefs;

    private TencentShareStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("tencent_share", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so only one instance is created. Only the first caller's context is used, and
     * only through its application context, so no activity is held.
     */
    public static synchronized TencentShareStore getInstance(Context context) {
        if (instance == null) {
            instance = new TencentShareStore(context);
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
