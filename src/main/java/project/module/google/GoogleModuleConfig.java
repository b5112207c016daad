/*
 * Compile-time constants giving this module's application id and marking it a non-debug release
 * build.
 */
package project.module.google;

public final class GoogleModuleConfig {
    public static final String applicationId = "com.module.google";
    public static final boolean debug = false;
    public static final String buildType = "release";
}
