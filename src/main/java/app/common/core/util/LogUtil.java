package app.common.core.util;

import android.util.Log;

/**
 * Debug log helpers. logFormat writes its values under the given tag, separated by spaces.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void logFormat(String tag, Object... values) {
        StringBuilder sb = new StringBuilder();
        for (Object value : values) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(value);
        }
        Log.d(tag, sb.toString());
    }

    public static void logInfo(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
