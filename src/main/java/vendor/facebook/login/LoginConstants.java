package vendor.facebook.login;

/**
 * <code>LoginConstants</code> holds the build constants of the login module.
 */
public final class LoginConstants {

  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;

  public static final String LOGIN_PACKAGE = "com.facebook.login";
}
