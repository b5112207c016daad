package com.app.common.config;

import BAbffBbB.BhfbfAhbf.BhfbfAhbf.BhfbfAhbf.hAfzAB.BhfbfAhbf;
import app.common.core.util.AppUtil;
import app.common.core.util.SpHelper;

import android.app.Application;

import com.module.common.base.CommonApplication;
import com.tencent.bugly.crashreport.CrashReport;

public class AppInitializer {

    public void init(Application application) {
        BhfbfAhbf.fbzfAffzA(application);
        initCrashReport();
        ChannelConfig.applyChannelConfig();
    }

    /**
     * 初始化分析统计崩溃信息
     */
    public static void initCrashReport() {
        //通过Sp判断是否同意了隐私协议
        int privacyA = SpHelper.getIntOrDefault("user_privacy", 0);
        if (privacyA == 1) {
            CrashReport.initCrashReport(CommonApplication.getInstance(), ChannelConfig.buglyAppId, false);
            CrashReport.setAppChannel(CommonApplication.getInstance(), AppUtil.getChannel(CommonApplication.getInstance()));
        }
    }

}
