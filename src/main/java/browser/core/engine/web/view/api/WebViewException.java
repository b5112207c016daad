package browser.core.engine.web.view.api;

/**
 * Base for web-view specific exceptions.
 */
public abstract class WebViewException extends WebIoException {
    /**
     * Hands message and cause straight to WebIoException, so this stays a checked IOException.
     */
    public WebViewException(String message, Throwable cause) {
        super(message, cause);
    }
}
