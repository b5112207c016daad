package com.shared.base.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size of what the app keeps in its cache folders (the internal cache, which holds the image
 * cache, and the external one), shown on the settings screen in megabytes, e.g. "1.25M".
 */
public class CacheUtil {
    private static final CacheUtil INSTANCE = new CacheUtil();

    public static CacheUtil getInstance() {
        return INSTANCE;
    }

    public String getCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        if (size == 0) {
            return "0M";
        }
        return String.format(Locale.US, "%.2fM", size / 1024f / 1024f);
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }
}
