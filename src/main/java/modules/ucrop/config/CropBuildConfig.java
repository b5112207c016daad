/*
 * Build flags for the crop module: a release build with debug off and a fixed application ID.
 */
package modules.ucrop.config;

/**
 * 专门为ucrop提供的变量
 */
public final class CropBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.yalantis.ucrop";
    public static final String BUILD_TYPE = "release";
}
