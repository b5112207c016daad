/*
 * Compile-time build constants for the old module, with debugging switched off.
 */
package app.modules.old;

public final class OldBuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.module.old";
  public static final String buildType = "release";
}
