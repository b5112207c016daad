package com.app.common.config;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import app.common.core.util.AppUtil;
import app.common.core.util.SpHelper;

import android.app.Application;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.module.common.base.CommonApplication;
import com.tencent.bugly.crashreport.CrashReport;

public class AppInitializer {

    public void init(Application application) {
        registerRoutes();
        unbindRouter();
        ARouter.init(application);
        initCrashReport();
        ChannelConfig.applyChannelConfig();
    }

    /**
     * Hands ARouter the route tables that arouter-compiler generates: this app's @Route activities
     * (module "app") and arouter-api's own services (module "arouterapi"). On a device the
     * arouter-register plugin puts these LogisticsCenter.register calls into ARouter's start-up and
     * its dex scan is skipped; here nothing does, so they are made before init, whose interceptor
     * service is itself one of these routes.
     */
    private static void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : new String[]{"arouterapi", "app"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$" + module);
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$" + module);
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    /**
     * ARouter binds the first Application its init gets and ignores later ones, for the life of
     * the process. The host (Robolectric) starts a new Application for each test in one process,
     * so its init flag is cleared first and init binds this Application; on a device this runs
     * once per process and changes nothing.
     */
    private static void unbindRouter() {
        try {
            Field hasInit = ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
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
