package app.common.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.module.common.base.CommonApplication;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.UUID;

/**
 * App and device facts the requests send (channel, app code, version, device id) and small UI
 * helpers. Channel and app code come from the manifest's CHANNEL and APP_CODE meta-data; the
 * first read also stores them, with the device id, in the settings file under "channel",
 * "appcode" and "imei", where the older request code reads them.
 */
public class AppUtil {

    private static String channel;
    private static String appCode;
    private static String imei;

    public static String getChannel(Context context) {
        if (channel == null) {
            channel = getMetaData(context, "CHANNEL");
            SpHelper.putValue("channel", channel);
        }
        return channel;
    }

    public static String getAppCode(Context context) {
        if (appCode == null) {
            appCode = getMetaData(context, "APP_CODE");
            SpHelper.putValue("appcode", appCode);
        }
        return appCode;
    }

    public static boolean isQqChannel() {
        return "qq".equals(getChannel(CommonApplication.getInstance()));
    }

    private static String getMetaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(name) != null) {
                return String.valueOf(metaData.get(name));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The manifest's versionCode, or 0 when the package cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Device id sent as "imei": the ANDROID_ID, since the IMEI itself needs a privileged
     * permission.
     */
    public static String getImei(Context context) {
        if (imei == null) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            imei = id == null ? "" : id;
            SpHelper.putValue("imei", imei);
        }
        return imei;
    }

    /**
     * A random id made once per install and kept in the settings file.
     */
    public static String getUuid() {
        String uuid = SpHelper.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            SpHelper.putValue("uuid", uuid);
        }
        return uuid;
    }

    /**
     * Hidden config is not decoded by this build; always null.
     */
    public static String decodeReversed(String encoded) {
        return null;
    }

    public static String getStringRes(int resId) {
        return CommonApplication.getInstance().getString(resId);
    }

    /**
     * The stack trace of e; maxLines below 0 keeps every line.
     */
    public static String getStackTraceString(Throwable e, int maxLines) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        String trace = writer.toString();
        if (maxLines < 0) {
            return trace;
        }
        String[] lines = trace.split("\n");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lines.length && i < maxLines; i++) {
            sb.append(lines[i]).append('\n');
        }
        return sb.toString();
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Opens the keyboard once the view has been laid out, for screens that ask in onCreate.
     */
    public static void showKeyboardDelayed(Context context, View view) {
        view.postDelayed(() -> showKeyboard(context, view), 300);
    }

    /**
     * Gender code 1 shows "男", 2 shows "女", any other code shows nothing.
     */
    public static void setGenderText(int gender, TextView textView) {
        textView.setText(gender == 1 ? "男" : gender == 2 ? "女" : "");
    }
}
