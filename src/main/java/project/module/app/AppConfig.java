/*
 * Compile-time constants identifying the app build: its application id, a release build type with
 * debug off, and its version name and code.
 */
package project.module.app;

public final class AppConfig {
    public static final String applicationId = "com.syvetix.app";
    public static final boolean debug = false;
    public static final String buildType = "release";
    public static final String versionName = "1.9.8";
    public static final int versionCode = 198;
}
