/*
 * Build constants: package name, debug off, release build type.
 */
package com.module.im;

public final class ImConfig {
    public static final String packageName = "com.module.im";

    public static final boolean debug = false;

    public static final String buildType = "release";
}
