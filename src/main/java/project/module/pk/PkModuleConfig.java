/*
 * Compile-time constants giving this module's application id and marking it a non-debug release
 * build.
 */
package project.module.pk;

public final class PkModuleConfig {
    public static final String applicationId = "com.module.pk";
    public static final boolean debug = false;
    public static final String buildType = "release";
}
