package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Stand-in for Tencent Bugly's crash reporting (a crash-report service whose servers can't be had
 * here): it keeps the app id and channel the app hands it and reports nothing. The served SDK would
 * send to Tencent's servers and, on a crash, end the process that hosts the app (under Robolectric,
 * the test JVM).
 */
public class CrashReport {
    private static String appId;
    private static String appChannel;

    public static void initCrashReport(Context context, String crashReportAppId, boolean isDebug) {
        appId = crashReportAppId;
    }

    public static void setAppChannel(Context context, String channel) {
        appChannel = channel;
    }
}
