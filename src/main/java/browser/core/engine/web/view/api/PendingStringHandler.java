package browser.core.engine.web.view.api;

/**
 * Handler used with proceed-with-string decisions.
 */
public interface PendingStringHandler extends PendingHandler {
    /**
     * A third outcome that carries a string; proceed and cancel stay available.
     */
    void proceedWith(String value);
}
