package BAbffBbB.zAAB.fbhzABfbB;

/**
 * Constants are inlined at compile time, so DEBUG-guarded code is compiled out.
 */
public final class ModuleConfig {
  // Fields from the module build config.
  public static final String BUILD_TYPE = "release";
  public static final String PACKAGE_NAME = "com.module.ui";
  public static final boolean DEBUG = false;
}
