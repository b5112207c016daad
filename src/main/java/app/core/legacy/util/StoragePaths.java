/*
 * Supplies the root path under which CacheImageStore and ImageFileCache build their cache folders.
 * The Android version decides between app-specific storage and the shared external storage root.
 */
package app.core.legacy.util;

import android.os.Build;
import android.os.Environment;

import com.module.common.base.CommonApplication;

/**
 * 存储根目录：Android 10+（API 29）起使用 {@link android.content.Context#getExternalFilesDir(String)}，
 * 更低版本使用 {@link android.os.Environment#getExternalStorageDirectory()}。
 */
public class StoragePaths {

    public static String getExternalRoot() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return CommonApplication.getInstance().getExternalFilesDir("").getPath();
        } else {
            return Environment.getExternalStorageDirectory().getPath();
        }
    }
}
