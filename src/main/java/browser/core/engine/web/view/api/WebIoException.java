package browser.core.engine.web.view.api;

import java.io.IOException;

/**
 * Base I/O exception for web operations.
 */
public abstract class WebIoException extends IOException {
    /**
     * Extends IOException, so it is checked: callers must catch or declare it.
     */
    public WebIoException(String message, Throwable cause) {
        super(message, cause);
    }
}
