/*
 * Fixed pay-module build values: release build type with debug off.
 */
package com.app.pay;

public final class PayConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.module.pay";
}
