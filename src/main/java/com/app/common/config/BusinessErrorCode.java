/*
 * Business error codes kept as int constants, each named after its own value; as static final
 * primitives they are inlined into callers at compile time.
 */
package com.app.common.config;

/**
 * 业务错误码
 */
public class BusinessErrorCode {

    public static final int CODE_1301 = 1301;

    public static final int CODE_1302 = 1302;

    public static final int CODE_1304 = 1304;

    public static final int CODE_1305 = 1305;

    public static final int CODE_1306 = 1306;

    public static final int CODE_1307 = 1307;

    public static final int CODE_1308 = 1308;

    public static final int CODE_1309 = 1309;

    public static final int CODE_1310 = 1310;

    public static final int CODE_1311 = 1311;

    public static final int CODE_1312 = 1312;
}
