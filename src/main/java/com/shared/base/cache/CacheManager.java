package com.shared.base.cache;

import app.core.legacy.util.CacheImageStore;

import android.content.Context;

/**
 * Empties the folders CacheUtil measures: the internal cache (with the image cache) and the
 * external one. Runs on the caller's thread.
 */
public class CacheManager {
    private final Context context;

    private CacheManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CacheManager getInstance(Context context) {
        return new CacheManager(context);
    }

    public void clearCache() {
        CacheImageStore.clearDirectory(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            CacheImageStore.clearDirectory(context.getExternalCacheDir());
        }
    }
}
