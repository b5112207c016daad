package app.common.legacy.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Turns a local picture path into something WeChat may read on Android 11 and later: a content
 * uri of the app's file provider, with read access granted to WeChat.
 */
public class WebRequestModels {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static String toShareablePath(Context context, String path) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        context.grantUriPermission(WECHAT_PACKAGE, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri.toString();
    }
}
