package com.app.im.util;

import app.common.core.util.AppUtil;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The chat's media cache: downloaded videos and copies of uploaded ones are kept there under
 * their URL's hash, recorded voice clips are moved there.
 */
public class StorageUtils {

    /**
     * The app's cache folder, on external storage when it is mounted, ending in "/".
     */
    public static String getCachePath(Context context) {
        File dir = AppUtil.isExternalStorageMounted() ? context.getExternalCacheDir() : null;
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getPath() + "/";
    }

    /**
     * Copies from to to, replacing it; false when it could not.
     */
    public static boolean copyFile(String from, String to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean renameFile(String from, String to) {
        return new File(from).renameTo(new File(to));
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
