/*
 * Build flags for the user module: a release build with debug off and a fixed application ID.
 */
package modules.user.app;

/**
 * 专门为module.user提供的BuildConfig文件
 */
public final class AppBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.module.user";
    public static final String BUILD_TYPE = "release";
}
