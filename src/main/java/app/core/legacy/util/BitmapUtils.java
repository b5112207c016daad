package app.core.legacy.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.common.core.util.SpHelper;
import app.core.common.constant.CacheType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Share pictures: drawn cards are saved as PNG files in the share folder under the external
 * root, whose paths the share screen sends. trimCache empties that folder before a new card.
 */
public class BitmapUtils {

    /**
     * QR picture shown on a poster until the user's own one has loaded: the "about_qrcode" setting
     * the app config stores. Read by init.
     */
    private static String defaultQrUrl;

    private static File getShareDir() {
        return new File(StoragePaths.getExternalRoot() + File.separator + CacheType.cacheName
                + File.separator + "shareImage");
    }

    /**
     * Makes the share folder and reads the default QR picture.
     */
    public static void init() {
        getShareDir().mkdirs();
        defaultQrUrl = SpHelper.getString("about_qrcode", "");
    }

    public static String getDefaultQrUrl() {
        return defaultQrUrl;
    }

    /**
     * Deletes the pictures saved earlier.
     */
    public static void trimCache() {
        File[] files = getShareDir().listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }

    /**
     * Saves bitmap as a PNG in the share folder and returns its path, or "" when it cannot be
     * written.
     */
    public static String saveShareImage(Bitmap bitmap) {
        File dir = getShareDir();
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static Bitmap decodeBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
