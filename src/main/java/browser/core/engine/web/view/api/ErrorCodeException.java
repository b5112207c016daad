/*
 * Abstract I/O exception that carries a primary code, a secondary code and a recoverable flag.
 */
package browser.core.engine.web.view.api;

/**
 * Exception carrying error codes.
 */
public abstract class ErrorCodeException extends WebIoException {
    public static final int CODE_CONNECTION_FAILED = 1;
    public static final int CODE_TIMEOUT = 2;
    public static final int CODE_DNS_FAILURE = 3;
    public static final int CODE_SSL_ERROR = 4;
    public static final int CODE_BAD_URL = 6;
    public static final int CODE_UNSUPPORTED_SCHEME = 7;
    public static final int CODE_FILE_NOT_FOUND = 8;
    public static final int CODE_ACCESS_DENIED = 9;
    public static final int CODE_CANCELLED = 10;
    public static final int CODE_UNKNOWN = 11;
    /**
     * Declared last but numbered 5, it fills the gap between 4 and 6, so the codes run 1 to 11
     * with none missing.
     */
    public static final int CODE_REDIRECT_LOOP = 5;

    public ErrorCodeException(String message, Throwable cause) {
        super(message, cause);
    }

    public abstract int getPrimaryCode();
    public abstract int getSecondaryCode();
    public abstract boolean isRecoverable();
}
