/*
 * Startup hooks: init and initRuntime are empty, and the private initChannelData only calls
 * AppUtil.getChannel and discards its result.
 */
package com.app.common.config;

import app.common.core.util.AppUtil;

import android.content.Context;

/**
 * 应用 启动时 帮助类
 */
public class StartupHelper {

    public static void init(Context context) {
    }

    private static void initChannelData(Context context) {
        AppUtil.getChannel(context);
    }

    public static void initRuntime(Context context) {
    }

    /**
     * Uploads the push token only; no config request starts here.
     */
    public static void startConfigSync() {
        AppConfigLoader appConfigLoader = new AppConfigLoader();
        appConfigLoader.uploadPushToken();
    }

}
