/*
 * Gathers named integer codes for player errors and status in one place; the values are not
 * ordered by meaning, and some are negative.
 */
package BAbffBbB.zh.webstorage;

public interface PlayerErrorCodes {
    public static final int ERROR_IO = 111;
    public static final int ERROR_NONE = 100;
    public static final int ERROR_NOT_FOUND = -122;
    public static final int ERROR_TIMEOUT = 243;
    public static final int ERROR_UNSUPPORTED = -134;
    public static final int STATUS_OK = 200;
    public static final int STATUS_PENDING = 127;
    public static final int STATUS_READY = 101;
    public static final int STATUS_BUSY = 133;
}
