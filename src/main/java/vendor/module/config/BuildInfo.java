/*
 * Fixed module build constants: a release, non-debug build with version code 4, name 1.1.3, and an
 * empty suffix and flavor.
 */
package vendor.module.config;

/**
 * <code>BuildInfo</code> assembles compile-time information about the build.
 */
public final class BuildInfo {

  public static final String BUILD_SUFFIX = "";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.1.3";
}
