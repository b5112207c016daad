package browser.core.engine.web.view.api;

/**
 * Error-code exception with one further count.
 */
public abstract class ErrorInfoException extends ErrorCodeException {
    public ErrorInfoException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * This count is the only addition to ErrorCodeException, and each subclass reports its own.
     */
    public abstract int getRetryCount();
}
