package app.core.base.share;

import android.content.Context;

/**
 * Holder of the Weibo share state. Weibo sharing stays a stub, so the store holds nothing yet.
 */
public class SinaShareStore {
    private static SinaShareStore instance;

    public static synchronized SinaShareStore getInstance(Context context) {
        if (instance == null) {
            instance = new SinaShareStore();
        }
        return instance;
    }
}
