/*
 * Compile-time build constants for the login module, with debugging switched off.
 */
package app.modules.login;

public final class LoginBuildConfig {

	public static final String applicationId = "com.module.login";

	public static final String buildType = "release";

	public static final boolean debug = false;
}
