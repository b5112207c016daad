/*
 * Fixed build constants: package name, debug off, release build type.
 */
package com.module.flutter_player;

public final class FlutterConfig {
    public static final String packageName = "com.module.flutter_player";

    public static final boolean debug = false;

    public static final String buildType = "release";
}
