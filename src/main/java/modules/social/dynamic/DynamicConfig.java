/*
 * Build constants for the module: debug off, release build type, package name.
 */
package modules.social.dynamic;

public final class DynamicConfig {

    public static final boolean isDebug = false;
    public static final String packageName = "com.comm.dynamic";
    public static final String buildType = "release";

}
